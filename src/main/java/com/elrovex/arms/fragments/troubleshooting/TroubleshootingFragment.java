/*
 * Hosts a troubleshooting screen built from a data-bound layout and starts its presenter while the
 * view is created. The presenter reaches the bottom navigation bar and the list holder layout
 * through the two provide methods, which hand out views from the binding.
 */
package com.elrovex.arms.fragments.troubleshooting;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elrovex.arms.databinding.FragmentTroubleshootingBinding;
import com.elrovex.dynamicMvpLibrary.itemInList.InteractableItemInListHolderLayout;
import com.elrovex.dynamicMvpLibrary.mvp.fragments.BaseMvpFragment;
import com.elrovex.dynamicMvpLibrary.views.BottomNavBar;

public class TroubleshootingFragment extends BaseMvpFragment<TroubleshootingContract.Presenter> implements TroubleshootingContract.View {

    FragmentTroubleshootingBinding binding;

    @Nullable
    @Override
    public android.view.View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // The binding is inflated before start() so that, if the presenter asks for views while
        // starting, the provide methods return bound views instead of reading a null binding.
        binding = FragmentTroubleshootingBinding.inflate(inflater, container, false);

        // Any exception from start(), including one from a missing presenter, is logged instead of
        // thrown, and the layout is still returned.
        try {
            this.presenter.start();
        } catch (Exception e){
            Log.e("TS presenter failed.", e.toString());
        }

        return binding.getRoot();
    }



    @Override
    public BottomNavBar provideBottomNavBarToBottomNavBarBaseContractView() {
        return binding.bottomNavBar;
    }

    @Override
    public InteractableItemInListHolderLayout provideHolderLayoutToInteractableItemsBaseContractView() {
        return binding.interactableItemInListHolderLayout;
    }


}
