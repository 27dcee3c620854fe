package com.lanvedor.chatinfo;

/**
 * The info screen of a broadcast list.
 */
public class ListChatInfoActivity extends ChatInfoActivity {
    public ListChatInfoActivity() {
        super(1);
    }

    public static void refreshInfo(ListChatInfoActivity activity) {
        activity.viewModel.refresh();
    }
}
