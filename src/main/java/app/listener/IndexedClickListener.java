/*
 * Forwards each View click to one IndexedClickCallback along with the sourceId fixed at
 * construction, so a single callback can tell many click sources apart.
 */
package app.listener;

import android.view.View;

public final class IndexedClickListener implements View.OnClickListener {

    public final int sourceId;

    public final IndexedClickCallback listener;

    public IndexedClickListener(IndexedClickCallback listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener.onIndexedClick(sourceId, view);
    }

    public interface IndexedClickCallback {
        void onIndexedClick(int sourceId, View view);
    }
}
