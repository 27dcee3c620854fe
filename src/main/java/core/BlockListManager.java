package core;

import app.clicks.BlockList;

/**
 * The user's block list; the registry hands out this one instance for BlockList too.
 */
public class BlockListManager extends BlockList {
}
