/*
 * A click listener whose onClick ignores every click it receives.
 */
package app.ui;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
    }
}
