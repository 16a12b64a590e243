/*
 * Shows a prompt with an action button, an advert button, a close button and a rating bar that
 * starts hidden. onCreate increments a saved opening counter and, from it together with the saved
 * rating count, balaravi.shownToday and balaravi.adsEnabled, puts the screen in one of three
 * modes: rating, loyalty link or links screen. The action button carries out the mode by opening a
 * link, starting lifecycle, or requesting a review and turning the advert button into a back
 * button. The "cans" preference is shared with lifecycle: paths that leave this screen record a
 * marker there, and onResume closes the screen on a known marker or calls balaravi.preload again.
 */
package com.elleno.wallpaper;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.gson.Gson;

import java.util.List;

public class saver extends AppCompatActivity {

    /**
     * This same instance, used inside the listeners, where this refers to the listener.
     */
    Activity activity;
    /**
     * Set once the rating step has run; the advert button then only closes the screen.
     */
    boolean finished;
    /**
     * Read from "sivanta" and raised by one each time the rating step runs, which moves later
     * openings out of the rating schedule.
     */
    long ratingCount;
    /**
     * Persisted under "set_or_save_count" and raised once per creation; it drives the mode
     * schedule.
     */
    long setOrSaveCount;
    /**
     * Counts onResume calls since creation; the first one follows onCreate and is skipped.
     */
    long resumeCount;
    /**
     * Compared in onResume with the value lifecycle stores when it starts and ends.
     */
    String linksMark;
    String firstKey;
    /**
     * Written to "cans" at creation and destruction; onResume never compares against it.
     */
    String saverMark;
    String thirdKey;
    String secondKey;
    boolean showLoyalty;
    boolean showLinks;
    boolean rateMode;
    String allNetworksKey;
    SharedPreferences prefs;
    /**
     * Recorded by the loyalty and rating paths before they leave the screen, so returning closes
     * it.
     */
    String leftMark;
    String adShownMark;
    /**
     * A link made only of digits gets the "oath" prefix and any other the "records" prefix: "123"
     * becomes the "oath" value followed by "123".
     */
    private void openLink(String link) {

        String finalUrl = "";
        SharedPreferences prefs = getSharedPreferences("generateshomer",MODE_PRIVATE);

        if(TextUtils.isDigitsOnly(link)) {
            finalUrl = prefs.getString("oath","") + link;
        } else {
            finalUrl = prefs.getString("records","") + link;
        }

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(finalUrl));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    protected void onDestroy() {
        SharedPreferences prefs = getSharedPreferences("generateshomer",MODE_PRIVATE);
        // Leaves saverMark in "cans" when this screen ends, the same value written at creation.
        prefs.edit().putString("cans", saverMark).apply();
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        finished = false;
        super.onCreate(savedInstanceState);
        resumeCount=0;
        final String packageName = getPackageName();
        activity=this;
        prefs = getSharedPreferences("generateshomer", MODE_PRIVATE);
        linksMark = prefs.getString("bodily","");
        firstKey=prefs.getString("undo","");
        saverMark=prefs.getString("organise","");
        thirdKey=prefs.getString("converts","");
        secondKey=prefs.getString("hedge","");
        setOrSaveCount=prefs.getLong("set_or_save_count",0);
        allNetworksKey=prefs.getString("ashutosh","");
        ratingCount=prefs.getLong("sivanta",0);
        leftMark=prefs.getString("slater","");
        adShownMark = prefs.getString("spinal","");

        // Raised and saved before the mode choice, so the first opening sees 1 and falls in the
        // rating slot of the schedule.
        setOrSaveCount++;
        prefs.edit().putLong("set_or_save_count", setOrSaveCount).apply();
        SharedPreferences shared = getSharedPreferences("generateshomer",MODE_PRIVATE);
        // Replacing any older value with saverMark keeps a marker left by an earlier visit from
        // closing this screen on its first return; this relies on saverMark differing from the
        // three markers onResume compares.
        shared.edit().putString("cans", saverMark).apply();
        setContentView(R.layout.wyatt);



        Button actionButton = findViewById(R.id.jacking);

        Button advertButton = findViewById(R.id.limit);
        RatingBar ratingBar = findViewById(R.id.emails);
        // Hidden here and shown again only when rating mode is chosen below.
        ratingBar.setVisibility(View.GONE);

        (( TextView) findViewById(R.id.nightly)).setText(getSharedPreferences("generateshomer", MODE_PRIVATE).getString( "arrived", ""));
        (( TextView) findViewById(R.id.parimal)).setText(getSharedPreferences("generateshomer", MODE_PRIVATE).getString( "bidding", ""));


        TextView messageText=findViewById(R.id.newest);

        showLoyalty = false;
        showLinks = false;
        rateMode =false;
        // Exactly one of the three flags ends up true. With shownToday at 0 and no rating yet,
        // openings 1, 4, 7 rate, 2, 5 show loyalty, and 3, 6 show links. Otherwise odd counts show
        // loyalty and even counts show links.
        if (balaravi.shownToday(saver.this,allNetworksKey)==0 && ratingCount == 0 ) {
            if (setOrSaveCount % 3 == 1)
            {
                rateMode =true;
            }
            if (setOrSaveCount % 3 == 2)
            {
                showLoyalty = true;
            }
            if (setOrSaveCount % 3 == 0)
            {
                showLinks = true;
            }
        }
        else if(setOrSaveCount % 2 == 1)
        {
            showLoyalty = true;

        } else {
            showLinks = true;
        }
        // With ads disabled and no rating recorded, rating mode replaces whatever the schedule
        // chose, and the advert button is hidden.
        if (!balaravi.adsEnabled && ratingCount == 0 ) {
            rateMode =true;
            showLinks=false;
            showLoyalty=false;
            advertButton.setVisibility(View.GONE);
        }
        if (rateMode)
        {
            ratingBar.setVisibility(View.VISIBLE);
            // In rating mode from the fourth opening on, the advert button is hidden too, leaving
            // the action and close buttons.
            if (setOrSaveCount > 3){
            advertButton.setVisibility(View.GONE);}
        }


        // Even after the override above only one flag is true, so exactly one of these three
        // messages ends up in messageText.
        if(showLoyalty){
            messageText.setText(prefs.getString("wear",""));
        }
        if(showLinks){
            messageText.setText(prefs.getString("supervise",""));
        }
        if(rateMode){
            messageText.setText(prefs.getString("claimed",""));
        }

        Gson gson = new Gson();
        // Settings are decoded from the JSON string stored in preferences; its three fields go to
        // preload alongside the three keys read above.
        AppSettings settings = gson.fromJson(prefs.getString("fuckers",""), AppSettings.class);
         balaravi.preload(saver.this, firstKey, settings.tolerate21, secondKey, settings.tolerate22, thirdKey, settings.tolerate23, false);

        Button closeButton = findViewById(R.id.recruiters);

        closeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                activity.finish();

            }
        });
        advertButton.setText(prefs.getString("chairman",""));
        advertButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // After the rating step this button reads BACK and only closes the screen.
                if (finished){
                    activity.finish();
                    return;
                }

                // Settings are decoded again at click time, so a value stored after onCreate is
                // used.
                SharedPreferences shared = getSharedPreferences("generateshomer",MODE_PRIVATE);
                Gson gson = new Gson();
                AppSettings settings = gson.fromJson(shared.getString("fuckers",""), AppSettings.class);
                boolean adStarted =   balaravi.showOrLoad(activity, firstKey, settings.tolerate21, secondKey, settings.tolerate22, thirdKey, settings.tolerate23);


                // The screen closes only when showOrLoad returns false.
                if(!adStarted){

                    activity.finish();

                }
            }
        });
        actionButton.setText(prefs.getString("advert",""));
        actionButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Only one flag is true, so one branch runs per click; the loyalty branch records
                // leftMark before leaving, so the screen closes on return.
                if(showLoyalty){

                    SharedPreferences shared = getSharedPreferences("generateshomer",MODE_PRIVATE);
                    shared.edit().putString("cans", leftMark).apply();
                    final String loyaltyLink = prefs.getString("cecil","");
                    openLink(loyaltyLink);
                }
                if (showLinks){
                    // lifecycle records linksMark in "cans", which makes onResume close this
                    // screen once the user comes back.
                    startActivity(new Intent(activity, lifecycle.class));
                }
                if(rateMode){
                    SharedPreferences shared = getSharedPreferences("generateshomer",MODE_PRIVATE);
                    shared.edit().putString("cans", leftMark).apply();
                    // The raised count makes ratingCount non-zero on later openings, so they skip
                    // the three-way schedule.
                    shared.edit().putLong("sivanta", ratingCount+1).apply();
                    // The review request is used on Lollipop and newer; older versions go straight
                    // to openInStore.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                        requestReview(packageName);
                    }else{
                        openInStore(activity, packageName);
                    }

                    // The screen is reduced to the advert button relabelled BACK, and finished
                    // makes its next click close the screen.
                    advertButton.setVisibility(View.VISIBLE);
                    advertButton.setText("BACK");
                    advertButton.setBackgroundResource(R.drawable.bargains);

                    ratingBar.setVisibility(View.GONE);
                    messageText.setVisibility(View.GONE);
                    actionButton.setVisibility(View.GONE);
                    finished = true;

                }

            }
        });



    }
    private void requestReview(String packageName) {
        // The request runs asynchronously: on success the review flow is launched and its result
        // ignored; on failure the exception message is shown and openInStore is used instead.
        final ReviewManager manager = ReviewManagerFactory.create(activity);
        Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                final ReviewInfo reviewInfo = task.getResult();
                // this here is the activity, since a lambda does not introduce its own this.
                Task<Void> flow = manager.launchReviewFlow(this.activity, reviewInfo);
                flow.addOnCompleteListener(task1 -> {
                });
            } else {
                Toast.makeText(activity,task.getException().getMessage(),Toast.LENGTH_SHORT).show();
                openInStore(activity, packageName);

            }
        });

    }


    @Override
    protected void onResume() {
        super.onResume();
        resumeCount ++;
        // Skips the first call, which comes right after onCreate; only a return to this screen
        // reaches the check.
        if (resumeCount >1){
            SharedPreferences shared = getSharedPreferences("generateshomer",MODE_PRIVATE);
            String cans = shared.getString("cans","");

            // Close when one of the known values has been recorded, otherwise call preload again.
            if(cans.equals(linksMark) || cans.equals(adShownMark) || cans.equals(leftMark) ) {
                finish();
            } else {
                Gson gson = new Gson();
                AppSettings settings = gson.fromJson(shared.getString("fuckers",""), AppSettings.class);
                 // When not closing, preload is called with the same arguments as in onCreate, the
                 // settings decoded afresh.
                 balaravi.preload(saver.this,firstKey,settings.tolerate21,secondKey,settings.tolerate22,thirdKey,settings.tolerate23,false);
            }

        }

    }

    // Opens the link in the configured store app if installed, otherwise via the fallback URL.
    public void openInStore(Context c, String pName) {

        // Unlike lifecycle, the three values are read on each call, so the latest stored ones are
        // used.
        SharedPreferences prefs = getSharedPreferences("generateshomer",MODE_PRIVATE);
        final String targetPackage = prefs.getString("bremen","");
        final String baseUrl = prefs.getString("copy","");
        final String fallbackUrl = prefs.getString("commission","");

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(baseUrl + pName));
        PackageManager pm = c.getPackageManager();
        List<ResolveInfo> apps = pm.queryIntentActivities(intent, 0);
        boolean found = false;

        for (ResolveInfo ri : apps) {

            // Only the first activity from targetPackage is launched; an empty targetPackage
            // matches none and sends the call to the fallback.
            if (ri.activityInfo.applicationInfo.packageName.equals(targetPackage)) {

                found = true;
                ActivityInfo activity = ri.activityInfo;
                ComponentName name = new ComponentName(activity.applicationInfo.packageName, activity.name);



                // NEW_TASK allows launching from a non-Activity Context, and the explicit
                // component avoids a chooser.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setComponent(name);

                c.startActivity(intent);
                break;
            }
        }


        // Reached only when no direct launch happened; a missing handler leads to the exception
        // message being shown.
        if (!found) {

            try {
                c.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fallbackUrl + pName)));
            } catch (ActivityNotFoundException e) {
                Toast.makeText(c, e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

}
