/*
 * Maps the three pin switch states to their switch drawables and parses the state words used in
 * the data.
 */
package com.elrovex.arms.enums.config;

import com.elrovex.arms.R;

public enum PinState {
    ON(R.drawable.switch_on),
    OFF(R.drawable.switch_off),
    DISABLED(R.drawable.switch_disabled);

    private int drawableId;

    PinState(int drawableId){
        this.drawableId = drawableId;
    }

    public int getDrawableId(){
        return drawableId;
    }

    /**
     * Matching is exact and case-sensitive: "on", "off", and "disabledOff" map to ON, OFF, and
     * DISABLED. Any other string returns null, and a null state throws NullPointerException from
     * equals.
     */
    public static PinState pinStateFromString(String state){
        if(state.equals("on")){
            return ON;
        }

        if(state.equals("off")){
            return OFF;
        }

        if(state.equals("disabledOff")){
            return DISABLED;
        }

        return null;
    }
}
