/*
 * Static policy screen whose layout carries all the text; the only code wires the back label to
 * finish, which returns to whichever screen opened it.
 */
package com.solrelio.mp3cutter.ringtonemaker.callertune.splashnative;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.solrelio.mp3cutter.ringtonemaker.callertune.R;

/**
 * The privacy policy: what the app keeps and which permissions it asks for and why. The back arrow
 * closes it.
 */
public class PolicyActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy);
        findViewById(R.id.tvBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only this screen is closed, and no result is passed back.
                finish();
            }
        });
    }
}
