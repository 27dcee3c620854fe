/*
 * Bot interaction kinds; only the imagine-me terms case is defined.
 */
package com.lanvedor.botinfra.core.tos;

public enum BotInteractionType {
    META_AI_IMAGINE_ME_TOS
}
