/*
 * Call screen that lazily obtains a call header state holder as a view model scoped to itself.
 */
package com.lanvedor.voipcalling;

import app.clicks.ActivityBase;
import app.clicks.LazyHolder;
import app.clicks.ViewModelUtils;

import com.lanvedor.calling.header.CallHeaderStateHolder;

public class VoipActivityV2 extends ActivityBase {
    public final LazyHolder<CallHeaderStateHolder> callHeaderStateHolder = ViewModelUtils.lazy(() -> this, CallHeaderStateHolder.class);
}
