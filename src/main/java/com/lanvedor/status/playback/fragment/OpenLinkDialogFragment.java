/*
 * Abstract dialog base that only declares the helpers a link-opening dialog uses: URL checking,
 * string formatting, link opening, status access and link logging; none is set here.
 */
package com.lanvedor.status.playback.fragment;

import com.lanvedor.base.WaDialogFragment;

import shared.LinkLogger;
import shared.OpenLinkHelper;
import shared.StatusManager;
import shared.StringFormatter;
import shared.UrlValidator;

public abstract class OpenLinkDialogFragment extends WaDialogFragment {
    public UrlValidator urlValidator;
    public StringFormatter stringFormatter;
    public OpenLinkHelper openLinkHelper;
    public StatusManager statusManager;
    public LinkLogger linkLogger;
}
