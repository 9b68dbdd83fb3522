/*
 * Shows the information screen, turns its text white, and makes one image act as a button that
 * opens a Play Store listing through whatever app handles web links.
 */
package com.garleren.easy.r6ssoundboard;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class info extends AppCompatActivity {

    private TextView informationText;
    private ImageView fuzeButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);

        informationText = findViewById(R.id.information);
        // parseColor of #FFFFFF yields opaque white, matching text drawn on a dark background.
        informationText.setTextColor(Color.parseColor("#FFFFFF"));

        fuzeButton = findViewById(R.id.fuzebut);
        fuzeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent fuzeViewer = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.ware.starblackout.soundboard4siege"));
                startActivity(fuzeViewer);
            }
        });

    }
}
