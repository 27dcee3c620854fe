/*
 * A resumable step that passes the captured message to the view model's updateReply and finishes
 * with Unit. Only a reply with an equal key is replaced, in its old position; a message matching
 * no reply leaves the list and its LiveData untouched. create rebinds the same view model and
 * message to the given continuation.
 */
package com.lanvedor.conversation.conversationrow.message.viewreplies;

import app.clicks.CallInfo;
import app.clicks.CoroutineBlock;

import core.TaskContinuation;

import kotlin.Unit;

public final class ViewRepliesViewModel$messageObserver$1$onMessageChanged$1 extends CoroutineBlock {
    public final ViewRepliesViewModel this$0;
    public final CallInfo message;

    public ViewRepliesViewModel$messageObserver$1$onMessageChanged$1(ViewRepliesViewModel viewModel, CallInfo message, TaskContinuation continuation) {
        super(continuation);
        this.this$0 = viewModel;
        this.message = message;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.this$0.updateReply(this.message);
        return Unit.INSTANCE;
    }

    @Override
    public TaskContinuation create(Object value, TaskContinuation continuation) {
        return new ViewRepliesViewModel$messageObserver$1$onMessageChanged$1(this.this$0, this.message, continuation);
    }
}
