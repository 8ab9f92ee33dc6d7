/*
 * Bottom sheet of actions on one comment: report, delete or open the profile. bind compares the
 * logged-in user's id with the comment author's id, shows the dialog, then reveals the delete row
 * for the viewer's own comment and the report row otherwise; the profile row is left as the layout
 * sets it. Each row click passes an action code to the ActionListener, while back and cancel only
 * dismiss. onStart pins the window to the bottom, and navigation is kept hidden by reapplying
 * immersive flags whenever system UI visibility changes.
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

import com.selrolia.play.MyApplication;
import com.selrolia.play.R;
import com.selrolia.play.UserInfo;
import com.selrolia.play.entity.CommentInfo;

import annotation.NonNullParam;
import base.BaseDialog;

public class CommentMoreDialog extends BaseDialog {
    public static int ACTION_REPORT = 0;
    public static int ACTION_DELETE = 1;
    public static int ACTION_PROFILE = 2;

    /**
     * These are null until onCreate inflates the layout; bind checks reportView to tell whether
     * that has happened.
     */
    public View reportView, deleteView, profileView;
    public ActionListener listener;

    public CommentMoreDialog(@NonNullParam Context context, ActionListener listener) {
        super(context);
        this.listener = listener;
    }

    /**
     * With no listener the action is dropped. The dialog is not dismissed here, so closing it
     * after an action is left to the listener.
     */
    public final void notifyAction(int action) {
        if (listener == null) return;
        listener.onAction(action);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View root = LayoutInflater.from(getContext()).inflate(R.layout.dialog_bottom_comment_more, null);

        reportView = root.findViewById(R.id.report);
        deleteView = root.findViewById(R.id.del);
        profileView = root.findViewById(R.id.tv_pb);

        reportView.setOnClickListener(this::onReportClick);
        deleteView.setOnClickListener(this::onDeleteClick);
        profileView.setOnClickListener(this::onProfileClick);

        root.findViewById(R.id.back).setOnClickListener(this::onBackClick);
        root.findViewById(R.id.cancel).setOnClickListener(this::onCancelClick);

        // Full width and content height, so the sheet is only as tall as its rows.
        setContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        // Navigation is hidden once here; the listener below hides it again each time the system
        // brings it back.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(this::onUiVisibilityChanged);
    }

    @Override
    public int[] getSize(int screenWidth, int screenHeight) {
        return new int[]{screenWidth, screenHeight};
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Gravity is set on every start, so each showing lands at the bottom edge.
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    public void bind(CommentInfo item) {
        // getValue is null when no user is loaded; then the report action stays selected.
        UserInfo info = MyApplication.getInstance().getAppViewModel().getUserInfo().getValue();
        int selected = ACTION_REPORT;
        // The author id is turned into a string by concatenation, so a user_id of 42 becomes "42"
        // and matches a user id of "42".
        if (info != null && info.getId().equals("" + item.getUser_id())) {
            selected = ACTION_DELETE;
        }
        // Showing comes first because Dialog.show runs onCreate on first display, and that is what
        // assigns the row views read below.
        show();
        if (reportView == null) return;
        // Both rows are hidden before one is revealed, so a dialog bound again does not keep the
        // row from an earlier comment.
        reportView.setVisibility(View.GONE);
        deleteView.setVisibility(View.GONE);
        if (selected == ACTION_REPORT) {
            reportView.setVisibility(View.VISIBLE);
        } else if (selected == ACTION_DELETE) {
            deleteView.setVisibility(View.VISIBLE);
        }
    }

    private void onReportClick(View v) {
        notifyAction(ACTION_REPORT);
    }

    private void onDeleteClick(View v) {
        notifyAction(ACTION_DELETE);
    }

    private void onProfileClick(View v) {
        notifyAction(ACTION_PROFILE);
    }

    private void onBackClick(View v) {
        dismiss();
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    private void onUiVisibilityChanged(int visibility) {
        // The visibility argument is ignored; the full immersive set is reapplied on every change
        // so navigation and status bars hide again.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    public interface ActionListener {
        /* 0-report, 1-delete, 2-profile */
        void onAction(int action);
    }
}
