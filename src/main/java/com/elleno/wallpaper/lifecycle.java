/*
 * Shows eight entries whose texts and link ids all come from the "generateshomer" preferences, and
 * opens an entry's id through openInStore when its view is clicked. onCreate loads the base URL,
 * target package and fallback URL into fields once, so every later openInStore call uses the
 * values present at creation, while each id is read only at click time. openInStore asks the
 * package manager for activities that can view baseUrl plus the id and launches the one from
 * targetPackage; otherwise it launches fallbackUrl plus the id. Both onCreate and onDestroy store
 * linksMark under "cans", the key saver reads when it resumes.
 */
package com.elleno.wallpaper;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

public class lifecycle extends AppCompatActivity {
    /**
     * Kept as a field because the click listeners read their link ids from it after onCreate has
     * returned.
     */
    SharedPreferences prefs;
    /**
     * Prefix of the URI whose handlers are searched; set once in onCreate from "copy".
     */
    String baseUrl;
    /**
     * Package name an activity must belong to before openInStore launches it directly.
     */
    String targetPackage;
    /**
     * Prefix of the URI launched when no activity of targetPackage handles the first one.
     */
    String fallbackUrl;
    String linksMark;
    /**
     * Default for every lookup in this class, so a missing key yields an empty string rather than
     * null.
     */
    String emptyValue;
    @Override
    protected void onDestroy() {
        // linksMark holds the "bodily" value read in onCreate. Writing it under "cans" makes
        // saver.onResume see a match with its own "bodily" value and close saver when the user
        // comes back from this screen.
        SharedPreferences prefs = getSharedPreferences("generateshomer",MODE_PRIVATE);
        prefs.edit().putString("cans", linksMark).apply();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    /**
     * Closes the screen; it has the public, View-taking form Android uses for click handlers named
     * in a layout.
     */
    public void exits (View view){
        finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or those lookups return null.
        setContentView(R.layout.joshua);

        Button closeButton = findViewById(R.id.husky);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        prefs = getSharedPreferences("generateshomer", MODE_PRIVATE);
        emptyValue = "";
        // With no stored value, each of these is empty, and openInStore then builds its URIs from pName
        // alone.
        baseUrl = prefs.getString("copy",emptyValue);
        linksMark = prefs.getString("bodily", emptyValue);
        targetPackage = prefs.getString("bremen",emptyValue);
        fallbackUrl = prefs.getString("commission",emptyValue);
        // Written here as well as in onDestroy: Android resumes the activity being returned to
        // before destroying this one, so this early write is what saver.onResume finds when the
        // user goes back.
        prefs.edit().putString("cans", linksMark).apply();
        (( TextView) findViewById(R.id.resort)).setText(getSharedPreferences("generateshomer", MODE_PRIVATE).getString( "entity", emptyValue));
        (( TextView) findViewById(R.id.nand)).setText(getSharedPreferences("generateshomer", MODE_PRIVATE).getString( "lessons", emptyValue));
        (( TextView) findViewById(R.id.pranjal)).setText(getSharedPreferences("generateshomer", MODE_PRIVATE).getString( "landing", emptyValue));

        // Each of the eight blocks pairs two texts with one clickable view, and the view passes
        // the id stored under its own key, so changing an entry means changing only the keys in
        // its block.
        findViewById(R.id.myanmar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                openInStore(lifecycle.this, prefs.getString("sauvignon",emptyValue));

            }
        });

        (( TextView) findViewById(R.id.madagascar)).setText(getSharedPreferences("generateshomer", MODE_PRIVATE).getString( "disorders", emptyValue));
        (( TextView) findViewById(R.id.cricket)).setText(getSharedPreferences("generateshomer", MODE_PRIVATE).getString( "landing", emptyValue));

        findViewById(R.id.relatives).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                openInStore(lifecycle.this, prefs.getString("goodwill",emptyValue));

            }
        });

        (( TextView) findViewById(R.id.innocence)).setText(getSharedPreferences("generateshomer", MODE_PRIVATE).getString( "loose", emptyValue));
        (( TextView) findViewById(R.id.securities)).setText(getSharedPreferences("generateshomer", MODE_PRIVATE).getString( "landing", emptyValue));

        findViewById(R.id.oregon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                openInStore(lifecycle.this, prefs.getString("watchers",emptyValue));

            }
        });

        (( TextView) findViewById(R.id.freshwater)).setText(getSharedPreferences("generateshomer", MODE_PRIVATE).getString( "sartaj", emptyValue));
        (( TextView) findViewById(R.id.galway)).setText(getSharedPreferences("generateshomer", MODE_PRIVATE).getString( "landing", emptyValue));

        findViewById(R.id.lingesan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                openInStore(lifecycle.this, prefs.getString("speeding",emptyValue));

            }
        });

        (( TextView) findViewById(R.id.mandatory)).setText(getSharedPreferences("generateshomer", MODE_PRIVATE).getString( "mini", emptyValue));
        (( TextView) findViewById(R.id.umanantumakant)).setText(getSharedPreferences("generateshomer", MODE_PRIVATE).getString( "landing", emptyValue));

        findViewById(R.id.headings).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                openInStore(lifecycle.this, prefs.getString("purity",emptyValue));

            }
        });

        (( TextView) findViewById(R.id.ipaq)).setText(getSharedPreferences("generateshomer", MODE_PRIVATE).getString( "sixty", emptyValue));
        (( TextView) findViewById(R.id.licking)).setText(getSharedPreferences("generateshomer", MODE_PRIVATE).getString( "landing", emptyValue));

        findViewById(R.id.elegance).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                openInStore(lifecycle.this, prefs.getString("entered",emptyValue));

            }
        });

        (( TextView) findViewById(R.id.garfield)).setText(getSharedPreferences("generateshomer", MODE_PRIVATE).getString( "automate", emptyValue));
        (( TextView) findViewById(R.id.azzam)).setText(getSharedPreferences("generateshomer", MODE_PRIVATE).getString( "landing", emptyValue));

        findViewById(R.id.torah).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                openInStore(lifecycle.this, prefs.getString("beverly",emptyValue));

            }
        });
        (( TextView) findViewById(R.id.kindly)).setText(getSharedPreferences("generateshomer", MODE_PRIVATE).getString( "mandrake", emptyValue));
        (( TextView) findViewById(R.id.strengths)).setText(getSharedPreferences("generateshomer", MODE_PRIVATE).getString( "landing", emptyValue));

        findViewById(R.id.abdulazeez).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                openInStore(lifecycle.this, prefs.getString("pulmonary",emptyValue));

            }
        });

        // Applied last, after all texts and listeners, and replaces whatever background the layout
        // gives this view.
        RelativeLayout mainLL = findViewById( R.id.mainLL);
        mainLL.setBackgroundColor(Color.BLACK);



    }

    // Opens the link in the configured store app if installed, otherwise via the fallback URL.
    public void openInStore(Context c, String pName) {
        // The URI is plain concatenation: with baseUrl "p" and pName "q" it is "pq"; an empty
        // pName leaves baseUrl unchanged.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(baseUrl + pName));
        PackageManager pm = c.getPackageManager();
        // Flag 0 lists every matching activity, not only those accepting the default category; the
        // break below means only the first one from targetPackage is used.
        List<ResolveInfo> appss = pm.queryIntentActivities(intent, 0);
        boolean found = false;

        for (ResolveInfo ri : appss) {

            // An empty targetPackage equals no installed package name, so the loop ends with found
            // still false and the fallback runs.
            if (ri.activityInfo.applicationInfo.packageName.equals(targetPackage)) {

                found = true;
                ActivityInfo activity = ri.activityInfo;
                ComponentName name = new ComponentName(activity.applicationInfo.packageName, activity.name);



                // NEW_TASK lets the launch work from any Context, not only an Activity; the
                // component set below makes the intent explicit, so no chooser is shown.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setComponent(name);

                c.startActivity(intent);
                break;
            }
        }


        // found is true only after a direct launch, so each call attempts exactly one of the two
        // launches.
        if (!found) {

            // The fallback URI is launched without a handler check; if nothing can handle it, the
            // message is shown and the screen stays.
            try {
                c.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fallbackUrl + pName)));
            } catch (ActivityNotFoundException e) {
                Toast.makeText(c, e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
