/*
 * create casts its argument to LeaderboardFragment; a mismatch throws ClassCastException and null
 * throws NullPointerException from getClass. It then returns a new CMembersInjector over the
 * component.
 */
package app.injection;

import app.leaderboard.LeaderboardFragment;
import dagger.android.AndroidInjector;

public final class CSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public CSubcomponentFactory(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final AndroidInjector create(Object object) {
    ((LeaderboardFragment) object).getClass();
    return new CMembersInjector(this.component);
  }
}
