/*
 * Ties shared screen behaviour to the activity lifecycle. onPostCreate applies the subclass title
 * and the up arrow. The toolbar home item and the back key both leave through onBackPressed, so
 * they share one slide transition, and onDestroy lets the presenter unSubscribe. Either onError
 * overload hides the subclass's progress bars before its dialog appears.
 */
package com.nordania.topsportspickapp.base;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.nordania.topsportspickapp.R;
import com.nordania.topsportspickapp.datakit.rest.response.ErrorResponse;
import com.nordania.topsportspickapp.mvp.BasePresenter;

import java.io.IOException;

import retrofit2.HttpException;

/**
 * Base for activities. It sets the title, shows errors in dialogs as BaseFragment does, slides the
 * screen out on back and cancels the presenter's request when destroyed.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * May return null for a screen without a presenter; onDestroy checks for that.
     */
    public abstract BasePresenter getPresenter();

    /**
     * Returning null leaves the action bar untouched, with no title and no up arrow.
     */
    public abstract String getTitleString();

    protected abstract void hideProgressBars();

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after the subclass has built its view model, which some titles read.
        if (getSupportActionBar() != null && getTitleString() != null) {
            getSupportActionBar().setTitle(getTitleString());
            // The up arrow shows only when another activity lies below this one in the task, so
            // the task root gets none.
            getSupportActionBar().setDisplayHomeAsUpEnabled(!isTaskRoot());
        }
    }

    /**
     * The toolbar home item goes through onBackPressed so it gets the same transition; returning
     * true marks the item handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Set after super, which finishes the activity, so the override applies to that closing
        // transition.
        if (exitWithAnimation()) {
            overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (getPresenter() != null) {
            getPresenter().unSubscribe();
        }
    }

    public void onError(String message) {
        hideProgressBars();
        showErrorDialog(message);
    }

    /**
     * A null error is ignored, and the progress bars are left as they are.
     */
    public void onError(HttpException error) {
        if (error == null) {
            return;
        }
        hideProgressBars();
        try {
            showErrorDialog(new Gson().fromJson(error.response().errorBody().string(), ErrorResponse.class).getErrorDescription());
        } catch (IOException | NullPointerException e) {
            showErrorDialog(getString(R.string.error_general_message));
        }
    }

    private void showErrorDialog(String message) {
        new AlertDialog.Builder(this)
                .setTitle(R.string.error_title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * Does nothing here, and isShownProgressBar reports false; subclasses with a progress bar
     * override both.
     */
    public void showProgressBar() {
    }

    public boolean isShownProgressBar() {
        return false;
    }

    /**
     * True slides the screen out to the right on back.
     */
    public boolean exitWithAnimation() {
        return true;
    }
}
