/*
 * Describes a string by its resource id plus format arguments, resolved through ResHelper only
 * when evaluate receives a Context. This lets the descriptor be stored and serialized before any
 * Context exists. Equality and hashing use the id and the contents of the argument array.
 */
package com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors;

import android.content.Context;

import com.elrovex.dynamicMvpLibrary.helpers.ResHelper;

import java.io.Serializable;
import java.util.Arrays;

public class IdStringDescriptor extends StringDescriptor implements Serializable {
    private int stringId;
    /**
     * Holds the array the caller passed, which is an empty array when no arguments are given;
     * equals compares it element by element.
     */
    private Object[] stringArguments;

    public IdStringDescriptor(int stringId, Object... stringArguments) {
        this.stringId = stringId;
        this.stringArguments = stringArguments;
    }

    @Override
    public String evaluate(Context applicationContext) {
        return ResHelper.getStringFromId(applicationContext, stringId, stringArguments);
    }


    @Override
    public boolean equals(Object otherObject) {
        boolean stringsAreEqual = false;

        if (otherObject instanceof IdStringDescriptor) {
            stringsAreEqual = (stringId == ((IdStringDescriptor) otherObject).stringId &&
                    Arrays.equals(stringArguments, ((IdStringDescriptor) otherObject).stringArguments));
        } else {
            // StringDescriptor does not override equals, so this is Object identity, and anything
            // that is not an IdStringDescriptor compares unequal.
            stringsAreEqual = super.equals(otherObject);
        }

        return stringsAreEqual;
    }


    /**
     * With id 7 and no arguments, Arrays.hashCode of the empty array is 1, giving 31 * 7 + 1 =
     * 218.
     */
    @Override
    public int hashCode() {
        // Built from the same fields as equals, so equal descriptors hash alike.
        return 31 * stringId + Arrays.hashCode(stringArguments);
    }


    @Override
    public String toString() {
        StringBuilder toString = new StringBuilder();
        // For id 7 with two arguments this yields "id(7) with 2 arguments"; the argument values
        // themselves are not printed.
        toString.append("id(").append(stringId).append(") with ").append(stringArguments.length).append(" arguments");

        return toString.toString();
    }
}
