/*
 * Dialog click handler that opens the market page through the activity singleton; it ignores which
 * button was pressed and the dialog it holds.
 */
package com.velneVex.spaceSaw.gameplay;

import android.content.DialogInterface;

import com.velneVex.spaceSaw.SpaceSawActivity;

class RateAppClickListener implements DialogInterface.OnClickListener {
  
  final RateAppDialogTask dialog;

  RateAppClickListener(RateAppDialogTask dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int which) {
    SpaceSawActivity.getInstance().openMarketPage();
  }

}
