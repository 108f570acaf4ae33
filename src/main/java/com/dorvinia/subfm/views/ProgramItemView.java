/*
 * Inflates its own layout into itself and fills in a program's name and its length as minutes and
 * seconds.
 */
package com.dorvinia.subfm.views;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvinia.subfm.model.Program;
import com.gardera.bbcenglish.R;

/** A row of a radio's program list: the program's name, scrolling when it can marquee, and its length. */
public class ProgramItemView extends LinearLayout {
    private final TextView name;
    private final TextView duration;
    private ProgramOptions programOptions;

    public ProgramItemView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_program_list_item, this, true);
        name = (TextView) findViewById(R.id.program_item_text_name);
        duration = (TextView) findViewById(R.id.program_item_text_duration);
    }

    public void setProgram(Program program) {
        name.setText(program.name);
        // Splits duration by 60 into two-digit parts; for example, 754 gives "12:34", and 6000
        // gives "100:00".
        duration.setText(String.format("%02d:%02d", program.duration / 60, program.duration % 60));
    }

    public void setCanMarquee(boolean canMarquee) {
        name.setEllipsize(canMarquee ? TextUtils.TruncateAt.MARQUEE : TextUtils.TruncateAt.END);
        // A marquee scrolls only while its TextView is selected, so the selection follows the
        // flag; without it the name is cut with an ellipsis.
        name.setSelected(canMarquee);
    }

    public void setProgramOptions(ProgramOptions options) {
        programOptions = options;
    }
}
