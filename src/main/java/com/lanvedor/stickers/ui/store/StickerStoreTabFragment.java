/*
 * Sticker store tab fragment that only holds a mutable, initially empty list of tabs.
 */
package com.lanvedor.stickers.ui.store;

import androidx.fragment.app.Fragment;

import app.clicks.StickerTab;

import java.util.ArrayList;
import java.util.List;

public class StickerStoreTabFragment extends Fragment {
    public final List<StickerTab> tabs = new ArrayList<>();
}
