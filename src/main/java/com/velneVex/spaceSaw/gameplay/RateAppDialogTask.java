/*
 * Shows a rate-the-app alert, marks the screen as having asked, and records the rating in
 * SaveData.
 */
package com.velneVex.spaceSaw.gameplay;

import android.app.AlertDialog;

import com.velneVex.spaceSaw.R;
import com.velneVex.spaceSaw.SaveData;

class RateAppDialogTask implements Runnable {
  
  final GameScreen screen;
  
  RateAppDialogTask(GameScreen screen) {
    this.screen = screen;
  }
  
  public void run() {
    // The flag is set before the dialog appears, so a second run is not blocked by the dialog
    // still being open.
    screen.rateAsked = true;
    (new AlertDialog.Builder(screen.context))
    .setTitle("Rate Space Saw")
    .setMessage(
        "If you enjoy playing Space Saw, " +
        "please take a moment to rate the app. " +
        "Thank you for your support!")
    .setIcon(android.R.drawable.ic_dialog_info)
    .setPositiveButton(
        R.string.yes,
        new RateAppClickListener(RateAppDialogTask.this)
        )
        .setNegativeButton(
            R.string.no_thx, null)
            .show();
    
    // show returns at once, so this runs whether the user picks yes, no, or dismisses the dialog.
    SaveData.setRated();
  }
}
