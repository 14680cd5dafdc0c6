/*
 * Builds a star-rating AlertDialog from the dialog_rating layout on each showDialog call and
 * forwards its events to one listener: every rating change, a submit carrying the current stars,
 * and a cancel. setRatingDialogListener has to be called before showDialog, because every callback
 * calls the listener directly. btnSubmit is static so that outside code can reach the button of
 * the latest dialog.
 */
package com.evririo.ethiopianmusic.ratinghelper;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;

import com.evririo.ethiopianmusic.R;

/**
 * A dialog that asks for a star rating. Changing the stars and submitting are reported to the
 * listener; closing it without submitting (Back or a tap outside) reports onDismiss.
 */
public class RatingDialog {

    /**
     * The submit button of the dialog shown last, for the caller to animate.
     */
    public static Button btnSubmit;

    /**
     * Used both to inflate the layout and to build the dialog, so it must be a context that can
     * show windows, such as an activity.
     */
    private final Context context;
    private RatingDialogInterFace ratingDialogListener;

    public interface RatingDialogInterFace {
        void onDismiss();

        void onSubmit(float rating);

        void onRatingChanged(float rating);
    }

    public RatingDialog(Context context) {
        this.context = context;
    }

    public void setRatingDialogListener(RatingDialogInterFace ratingDialogListener) {
        this.ratingDialogListener = ratingDialogListener;
    }

    public void showDialog() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_rating, null);
        final RatingBar ratingBar = view.findViewById(R.id.ratingBar);
        // Overwritten on every showDialog, so after a second dialog this field no longer points at
        // the first dialog's button.
        btnSubmit = view.findViewById(R.id.btnSubmit);
        final AlertDialog dialog = new AlertDialog.Builder(context).setView(view).create();

        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar bar, float rating, boolean fromUser) {
                // fromUser is ignored, so a setRating call made in code reaches the listener just
                // as a touch does.
                ratingDialogListener.onRatingChanged(rating);
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss, unlike cancel, does not reach the cancel listener below.
                dialog.dismiss();
                // The rating bar keeps its value after the dismiss, so the submitted stars are
                // still correct.
                ratingDialogListener.onSubmit(ratingBar.getRating());
            }
        });
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                ratingDialogListener.onDismiss();
            }
        });
        dialog.show();
    }
}
