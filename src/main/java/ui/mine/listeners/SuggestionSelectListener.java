/*
 * Shared click handler for the suggestion screen's option views; the single current choice lives
 * in the activity's selectedView field.
 */
package ui.mine.listeners;

import android.view.View;

import com.lannenex.mianfei.ui.mine.SuggestionActivity;

public final class SuggestionSelectListener implements View.OnClickListener {

    public final SuggestionActivity activity;

    public SuggestionSelectListener(SuggestionActivity activity) {
        this.activity = activity;
    }

    @Override public final void onClick(View v) {	// View.OnClickListener method
        // only one option may be selected; clicking the selected one clears it
        View selected = activity.selectedView;
        // Worked cases: with nothing chosen, clicking A selects A; clicking A again clears it;
        // clicking B while A is chosen deselects A before selecting B.
        if (selected == null) {
            v.setSelected(true);
            activity.selectedView = v;
        } else if (selected == v) {
            v.setSelected(false);
            activity.selectedView = null;
        } else {
            selected.setSelected(false);
            v.setSelected(true);
            activity.selectedView = v;
        }
    }
}
