package app.clicks;

import shared.ServiceRegistry;

/**
 * The chat a request belongs to, with the stores that answer and report it.
 */
public class RequestContext {
    public final ChatJid chatJid;
    public final LazyHolder<ChatStore> chatStoreLazy = new LazyHolder<>(ActionSource.MAIN, () -> ServiceRegistry.get(ChatStore.class));
    public final LazyHolder<RequestStore> requestStoreLazy = new LazyHolder<>(ActionSource.MAIN, () -> ServiceRegistry.get(RequestStore.class));
    public final LazyHolder<ReportManager> reportManagerLazy = new LazyHolder<>(ActionSource.MAIN, () -> ServiceRegistry.get(ReportManager.class));

    public RequestContext(ChatJid chatJid) {
        this.chatJid = chatJid;
    }
}
