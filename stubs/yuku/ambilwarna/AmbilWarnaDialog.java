// Stand-in for the AmbilWarna colour picker library (yuku.ambilwarna.AmbilWarnaDialog): a small picker of its own.
package yuku.ambilwarna;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * Colour picker dialog: one slider per channel (alpha only when supportsAlpha) above a preview.
 * OK hands the colour to onOk; Cancel or back calls onCancel. It starts at the initial colour.
 */
public class AmbilWarnaDialog {

    public interface OnAmbilWarnaListener {
        void onCancel(AmbilWarnaDialog dialog);

        void onOk(AmbilWarnaDialog dialog, int color);
    }

    private final AlertDialog dialog;
    /** Alpha, red, green, blue, each 0..255. */
    private final int[] argb;

    /**
     * Channel sliders replace the library's hue bar and saturation-value square; onOk and onCancel
     * are called as the library calls them.
     */
    public AmbilWarnaDialog(Context context, int color, boolean supportsAlpha, final OnAmbilWarnaListener listener) {
        argb = new int[] {Color.alpha(color), Color.red(color), Color.green(color), Color.blue(color)};
        final View preview = new View(context);
        preview.setMinimumHeight((int) (48 * context.getResources().getDisplayMetrics().density));
        preview.setBackgroundColor(color);

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(preview);
        String[] names = {"Alpha", "Red", "Green", "Blue"};
        for (int i = supportsAlpha ? 0 : 1; i < 4; i++) {
            final int channel = i;
            TextView label = new TextView(context);
            label.setText(names[i]);
            layout.addView(label);
            SeekBar bar = new SeekBar(context);
            bar.setMax(255);
            bar.setProgress(argb[i]);
            bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    argb[channel] = progress;
                    preview.setBackgroundColor(currentColor());
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            layout.addView(bar);
        }

        dialog = new AlertDialog.Builder(context)
                .setView(layout)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        listener.onOk(AmbilWarnaDialog.this, currentColor());
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        listener.onCancel(AmbilWarnaDialog.this);
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface d) {
                        listener.onCancel(AmbilWarnaDialog.this);
                    }
                })
                .create();
    }

    private int currentColor() {
        return Color.argb(argb[0], argb[1], argb[2], argb[3]);
    }

    public void show() {
        dialog.show();
    }
}
