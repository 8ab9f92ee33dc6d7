/*
 * Bottom sheet that lists TextItem rows in a single-column grid through a LayoutItemAdapter built
 * in onCreate from the list given to the constructor. onStart pins the window to the bottom edge,
 * and the back view, the back key or a touch outside closes it. Navigation is hidden on creation
 * and hidden again by reapplying immersive flags whenever system UI visibility changes.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrolia.play.R;
import com.selrolia.play.entity.TextItem;

import annotation.NonNullParam;

import java.util.List;

import app.adapter.LayoutItemAdapter;
import base.BaseDialog;

public class TextListDialog extends BaseDialog {

    public List<TextItem> items;

    public TextListDialog(@NonNullParam Context context, List<TextItem> items) {
        super(context);
        this.items = items;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View root = LayoutInflater.from(getContext()).inflate(R.layout.dialog_bottom, null);

        RecyclerView rv = root.findViewById(R.id.rv);
        // A span count of 1 makes the grid a plain one-column list.
        rv.setLayoutManager(new GridLayoutManager(getContext(), 1));
        rv.setAdapter(new LayoutItemAdapter<TextItem>(6, R.layout.item_text, items));

        root.findViewById(R.id.back).setOnClickListener(this::onBackClick);

        // The sheet is full width and as tall as its content.
        setContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        // Hidden once at creation; onUiVisibilityChanged hides it again whenever the system brings
        // it back.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(this::onUiVisibilityChanged);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Set on every start so each showing lands at the bottom edge.
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    private void onBackClick(View v) {
        dismiss();
    }

    private void onUiVisibilityChanged(int visibility) {
        // The visibility argument is ignored; the full immersive set is reapplied on every change.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    @Override
    public int[] getSize(int screenWidth, int screenHeight) {
        return new int[]{screenWidth, screenHeight};
    }
}
