/*
 * Declares the leaderboard screen binding type, which exposes the error include, a recycler view
 * and a swipe-refresh layout. Its static factories all end in the data binding library with the
 * layout fragment_leaderboard. The short overloads pass a null component to the deprecated ones,
 * which call inflateInternal or bind.
 */
package com.lornenix.maxnote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lornenix.maxnote.R;

public abstract class FragmentLeaderboardBinding extends ViewDataBinding {
  @NonNull
  public final IncludeErrorTryAgainBinding error;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The base class first records the component, root and local field count. The three views handed
   * over by a concrete binding are then stored as given.
   */
  public FragmentLeaderboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeErrorTryAgainBinding error, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.error = error;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Delegates with a null component; attachToRoot decides whether the new tree is added to root.
   */
  @NonNull
  public static FragmentLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument overload.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentLeaderboardBinding bind(@NonNull View view) {
    // Binds a view tree already inflated from this layout, with a null component.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static FragmentLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLeaderboardBinding>inflateInternal(inflater, R.layout.fragment_leaderboard, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned binding's root is not placed in any
    // view group.
    return ViewDataBinding.<FragmentLeaderboardBinding>inflateInternal(inflater, R.layout.fragment_leaderboard, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLeaderboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding for fragment_leaderboard from the view, and the cast narrows
    // it to this type.
    return (FragmentLeaderboardBinding)bind(component, view, R.layout.fragment_leaderboard);
  }
}
