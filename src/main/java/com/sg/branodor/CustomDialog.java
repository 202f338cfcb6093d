package com.sg.branodor;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.sg.brivizo.R;

/**
 * Name and phone dialog (layout dialog_normal_layout, style Dialog). Either button closes it; the
 * positive one hands the two fields' trimmed text to its listener, which checks them itself.
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context) {
        super(context, R.style.Dialog);
    }

    public interface PositiveListener {
        void positive(String name, String phone);
    }

    public interface NegativelListener {
        void negative();
    }

    public static class Builder {
        private Context context;
        private String title;
        private String positiveText;
        private String negativeText;
        private PositiveListener positiveListener;
        private NegativelListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setPositiveButton(String text, PositiveListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, NegativelListener listener) {
            negativeText = text;
            negativeListener = listener;
            return this;
        }

        public CustomDialog create() {
            final CustomDialog dialog = new CustomDialog(context);
            dialog.setContentView(R.layout.dialog_normal_layout);
            ((TextView) dialog.findViewById(R.id.title)).setText(title);
            final EditText name = (EditText) dialog.findViewById(R.id.edit_name);
            final EditText phone = (EditText) dialog.findViewById(R.id.edit_phone);
            Button positive = (Button) dialog.findViewById(R.id.positiveButton);
            positive.setText(positiveText);
            positive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    positiveListener.positive(name.getText().toString().trim(), phone.getText().toString().trim());
                }
            });
            Button negative = (Button) dialog.findViewById(R.id.negativeButton);
            negative.setText(negativeText);
            negative.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    negativeListener.negative();
                }
            });
            return dialog;
        }
    }
}
