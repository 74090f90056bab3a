/*
 * When called with a floating button, sets its horizontal translation to
 * bottomAppBar.D(buttonIndex). It then calls the button's m with true and a further listener whose
 * b only calls getClass on the bar.
 */
package bottomappbar;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class BottomAppBarFabListener extends FloatingActionButton.a_2 {
    public final int buttonIndex;
    public final BottomAppBar bottomAppBar;

    public BottomAppBarFabListener(BottomAppBar bottomAppBar, int buttonIndex) {
        this.bottomAppBar = bottomAppBar;
        this.buttonIndex = buttonIndex;
    }

    @Override
    public void a(FloatingActionButton fab) {
        fab.setTranslationX(bottomAppBar.D(buttonIndex));
        fab.m(
                new FloatingActionButton.a_2() {
                    @Override
                    public void b() {
                        bottomAppBar.getClass();
                    }
                },
                true);
    }
}
