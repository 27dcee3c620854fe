package com.lanvedor.bot.botmemory;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.wewhatsapp.R;

/**
 * What a bot remembers of the user, for the bot named by memoryBotJidKey; titled as the
 * assistant's memory when isMetaAIKey is set.
 */
public class MemoryActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        String jid = getIntent().getStringExtra("memoryBotJidKey");
        setTitle(getIntent().getBooleanExtra("isMetaAIKey", false) ? getString(R.string.memory_assistant) : getString(R.string.memory_bot, jid));
    }
}
