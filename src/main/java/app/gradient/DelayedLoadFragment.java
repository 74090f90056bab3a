package app.gradient;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.navigation.fragments.ItemSheetViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import taskexec.MainThread;

public final class DelayedLoadFragment extends ItemSheetViewHolder  {

    public final GradientBackgroundController viewModel;
    public final Function0<Unit> routerProvider;


    public DelayedLoadFragment(
            FragmentManager activity,
            GradientBackgroundController viewModel,
            Function0<Unit> routerProvider
    ) {
        super(activity);

        this.viewModel = viewModel;
        this.routerProvider = routerProvider;
    }

    @Override
    public final void onFragmentAttached(Fragment f) {
        // Deferred by 10 ms instead of called inline, so the callback never runs inside the
        // attach callback itself. Each attach posts one call.
        MainThread.postDelayed(() -> routerProvider.invoke(), 10L);
    }
}
