package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.pelnonex.tvplay.R;

import app.databinding.MessageBindingBase;

/**
 * Shows one message: the text given to setMessage, else the string resource messageResId.
 */
public class ErrorDialogFragment extends DialogFragment {
    /**
     * Used only when message is null; it must then name a valid string resource, or getString
     * throws.
     */
    public int messageResId;
    public String message;

    public void setMessage(String message) {
        this.message = message;
    }

    // The mode the callers pass (2 or 3) does not change how the dialog shows.
    public void showDialog(FragmentManager fragmentManager, int mode) {
        // The fixed tag lets the fragment manager find this dialog by name.
        show(fragmentManager, "ErrorDialogFragment");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MessageBindingBase binding = DataBindingUtil.inflate(inflater, R.layout.dialog_toast, container, false);
        binding.messageTextView.setText(message != null ? message : getString(messageResId));
        return binding.getRoot();
    }
}
