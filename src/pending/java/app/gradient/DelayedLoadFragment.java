package app.gradient;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.c0_2;

import app.lazy.UnitValue;
import app.navigation.fragments.ItemSheetViewHolder;
import taskexec.MainThread;

import com.lornenix.maxnote.ui.main.RouterProvider;

import editor.functional.Supplier;

public final class DelayedLoadFragment extends ItemSheetViewHolder  {

    public final GradientBackgroundController viewModel;
    public final Supplier<UnitValue> routerProvider;


    public DelayedLoadFragment(
            c0_2 activity,
            GradientBackgroundController viewModel,
            RouterProvider routerProvider
    ) {
        super(activity);

        this.viewModel = viewModel;
        this.routerProvider = routerProvider;
    }

    @Override
    public final void onFragmentAttached(Fragment f) {
        // Deferred by 10 ms instead of called inline, so onDrawerOpenInSheet never runs inside the
        // attach callback itself. Each attach posts one call.
        MainThread.postDelayed(() -> viewModel.onDrawerOpenInSheet(), 10L);
    }
}
