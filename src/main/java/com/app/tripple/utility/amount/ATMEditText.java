/*
 * A text watcher rewrites the field after every edit by passing the whole text through format.
 * format keeps only digits and the first separator, limits decimals, groups thousands and puts the
 * symbol in front. Each setter stores its option and then calls reformat, which sets the current
 * text again so the watcher applies the new option at once. Because format throws away the symbol,
 * spaces and grouping marks that it added, running it on text it already formatted gives the same
 * text back.
 */
package com.app.tripple.utility.amount;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An amount field: whatever is typed or set is shown as the currency symbol followed by the
 * number, with "," between thousands when delimiter is on ("." instead when the separator is ","),
 * a space after the symbol when
 * spacing is on, and at most two decimals after the separator when decimals is on.
 * An empty field stays empty.
 */
public class ATMEditText extends AppCompatEditText {

    private Currency currency = Currency.USA;
    private boolean delimiter = true;
    private boolean spacing = false;
    private boolean decimals = true;
    /**
     * After setSeparator this always holds one character, and format compares each typed character
     * against it.
     */
    private String separator = ".";
    /**
     * Set while the watcher replaces the text, so the change that replace itself reports is
     * ignored.
     */
    private boolean formatting = false;

    public ATMEditText(Context context) {
        this(context, null);
    }

    public ATMEditText(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.editTextStyle);
    }

    public ATMEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (formatting) return;
                String formatted = format(editable.toString());
                // The text is replaced only when the result differs, so text already in format is
                // left alone and no further change is reported.
                if (!formatted.equals(editable.toString())) {
                    formatting = true;
                    editable.replace(0, editable.length(), formatted);
                    formatting = false;
                }
            }
        });
    }

    /** The text in this field's format; see the class comment. */
    String format(String raw) {
        StringBuilder number = new StringBuilder();
        boolean seenSeparator = false;
        int decimalDigits = 0;
        for (char c : raw.toCharArray()) {
            if (Character.isDigit(c)) {
                if (seenSeparator) {
                    // Digits after the second decimal are dropped, so "12.345" becomes "12.34".
                    if (decimalDigits == 2) continue;
                    decimalDigits++;
                }
                number.append(c);
            } else if (decimals && !seenSeparator && separator.indexOf(c) == 0) {
                // Only the first separator counts, and only when decimals is on. With decimals
                // off, "1.5" yields "15".
                seenSeparator = true;
                number.append(separator);
            }
        }
        // Text with no digit or separator, such as a lone symbol, clears the field.
        if (number.length() == 0) return "";
        String integerPart = number.toString();
        String fraction = "";
        int separatorAt = integerPart.indexOf(separator);
        if (separatorAt >= 0) {
            fraction = integerPart.substring(separatorAt);
            integerPart = integerPart.substring(0, separatorAt);
        }
        // With separator ".", the input "1234567.891" reduces to "1234567.89". The integer part
        // has 7 digits, so firstGroup is 1 and a mark goes before indexes 1 and 4, giving
        // "$1,234,567.89". Six digits give firstGroup 0 and "123,456".
        if (delimiter && integerPart.length() > 3) {
            StringBuilder grouped = new StringBuilder();
            int firstGroup = integerPart.length() % 3;
            // The grouping mark is whichever of "." and "," is not the separator, so the next pass
            // drops it again.
            char group = ",".equals(separator) ? '.' : ',';
            for (int i = 0; i < integerPart.length(); i++) {
                if (i > 0 && (i - firstGroup) % 3 == 0) grouped.append(group);
                grouped.append(integerPart.charAt(i));
            }
            integerPart = grouped.toString();
        }
        return currency.getSymbol() + (spacing ? " " : "") + integerPart + fraction;
    }

    private void reformat() {
        Editable text = getText();
        // setText fires the watcher, which reformats with the option just changed. A null text is
        // left untouched.
        if (text != null) setText(text.toString());
    }

    public Currency getCurrency() {
        return currency;
    }

    public void setCurrency(Currency currency) {
        this.currency = currency;
        reformat();
    }

    public boolean getDelimiter() {
        return delimiter;
    }

    public void setDelimiter(boolean delimiter) {
        this.delimiter = delimiter;
        reformat();
    }

    public boolean getSpacing() {
        return spacing;
    }

    public void setSpacing(boolean spacing) {
        this.spacing = spacing;
        reformat();
    }

    public boolean getDecimals() {
        return decimals;
    }

    public void setDecimals(boolean decimals) {
        this.decimals = decimals;
        reformat();
    }

    public void setSeparator(String separator) {
        // Null or empty falls back to ".", and a longer string keeps only its first character, so
        // ",." becomes ",".
        this.separator = separator == null || separator.isEmpty() ? "." : separator.substring(0, 1);
        reformat();
    }
}
