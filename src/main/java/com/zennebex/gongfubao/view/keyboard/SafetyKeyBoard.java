/*
 * A numeric keypad view that edits a bound EditText directly at its cursor. The layout supplies
 * ten digit keys, one configurable extra key, a delete key, an OK key and a done key, and all of
 * them route through a single click handler. bindEditText chooses what the extra key types: a dot,
 * an X or nothing. OK passes the field's whole text to an OkListener, and done notifies a
 * DoneListener, which KeyBoardDialog uses to close itself.
 */
package com.zennebex.gongfubao.view.keyboard;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.zennebex.gongfubao.R;

public class SafetyKeyBoard extends LinearLayout implements View.OnClickListener {
    private Context context;
    private Button otherKey;
    private ImageButton doneKey;
    private EditText editText;
    /**
     * -1 means no type is set; onClick ignores every key while it stays -1, though initViews sets
     * TYPE_DOT.
     */
    private int keyType = -1;

    /**
     * onClick checks the literals 0, 1 and 2, so these values must stay as they are.
     */
    public static final int TYPE_X = 0;
    public static final int TYPE_DOT = 1;
    public static final int TYPE_BLANK = 2;

    private OkListener okListener;
    private DoneListener doneListener;

    public SafetyKeyBoard(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public SafetyKeyBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public SafetyKeyBoard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    /**
     * Every constructor calls this, so the layout is inflated into this view and all listeners are
     * attached whichever way the view is built.
     */
    private void initViews() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.key_board, this);
        Button key0 = (Button) findViewById(R.id.key_board_0);
        Button key1 = (Button) findViewById(R.id.key_board_1);
        Button key2 = (Button) findViewById(R.id.key_board_2);
        Button key3 = (Button) findViewById(R.id.key_board_3);
        Button key4 = (Button) findViewById(R.id.key_board_4);
        Button key5 = (Button) findViewById(R.id.key_board_5);
        Button key6 = (Button) findViewById(R.id.key_board_6);
        Button key7 = (Button) findViewById(R.id.key_board_7);
        Button key8 = (Button) findViewById(R.id.key_board_8);
        Button key9 = (Button) findViewById(R.id.key_board_9);
        otherKey = (Button) findViewById(R.id.key_board_other);
        ImageButton delKey = (ImageButton) findViewById(R.id.key_board_del);
        doneKey = findViewById(R.id.key_board_done);
        Button okKey = findViewById(R.id.key_board_ok);
        key0.setOnClickListener(this);
        key1.setOnClickListener(this);
        key2.setOnClickListener(this);
        key3.setOnClickListener(this);
        key4.setOnClickListener(this);
        key5.setOnClickListener(this);
        key6.setOnClickListener(this);
        key7.setOnClickListener(this);
        key8.setOnClickListener(this);
        key9.setOnClickListener(this);
        otherKey.setOnClickListener(this);
        delKey.setOnClickListener(this);
        okKey.setOnClickListener(this);
        doneKey.setOnClickListener(this);
        keyType = TYPE_DOT;
    }

    public void setOklistener(OkListener okListener) {
        this.okListener = okListener;
    }

    public void setDownListener(DoneListener doneListener) {
        this.doneListener = doneListener;
    }

    /**
     * A type other than the three constants is still stored, but it leaves the extra key's look
     * unchanged and makes that key type nothing.
     */
    public void bindEditText(EditText editText, int type) {
        this.editText = editText;
        this.keyType = type;
        if (type == TYPE_DOT) {//仅要对数字和点的支持的类型
            otherKey.setText(".");
            otherKey.setBackgroundResource(R.drawable.key_board_number);
        } else if (type == TYPE_BLANK) {
            otherKey.setText("");
            otherKey.setBackgroundColor(Color.parseColor("#E1E2E6"));
        } else if (type == TYPE_X) {
            otherKey.setText("X");
            otherKey.setBackgroundResource(R.drawable.key_board_number);
        }
    }

    /**
     * Besides disabling the key, its icon is covered with a plain color drawable, so the key shows
     * only a flat background.
     */
    public void disableDoneKey() {
        if (doneKey != null) {
            doneKey.setEnabled(false);
            doneKey.setBackgroundColor(Color.parseColor("#E1E2E6"));
            ColorDrawable colorDrawable = new ColorDrawable(Color.parseColor("#E1E2E6"));
            doneKey.setImageDrawable(colorDrawable);
        }
    }

    @Override
    public void onClick(View view) {
        // Keys are ignored until a field is bound.
        if (view == null || editText == null || keyType == -1) {
            return;
        }
        Editable editable = editText.getText();
        // Text is inserted at the selection start; for example "12" with the cursor at 1 becomes
        // "152" after pressing 5.
        int start = editText.getSelectionStart();
        String temp = editable.toString();
        switch (view.getId()) {
            case R.id.key_board_0:
                editable.insert(start, "0");
                break;
            case R.id.key_board_1:
                editable.insert(start, "1");
                break;
            case R.id.key_board_2:
                editable.insert(start, "2");
                break;
            case R.id.key_board_3:
                editable.insert(start, "3");
                break;
            case R.id.key_board_4:
                editable.insert(start, "4");
                break;
            case R.id.key_board_5:
                editable.insert(start, "5");
                break;
            case R.id.key_board_6:
                editable.insert(start, "6");
                break;
            case R.id.key_board_7:
                editable.insert(start, "7");
                break;
            case R.id.key_board_8:
                editable.insert(start, "8");
                break;
            case R.id.key_board_9:
                editable.insert(start, "9");
                break;
            // This follows keyType, not the key's label, so it stays correct even if the label is
            // restyled.
            case R.id.key_board_other:
                if (keyType == 1) {
                    editable.insert(start, ".");
                } else if (keyType == 2) {
                    //空白键 什么都不做

                } else if (keyType == 0) {

                    editable.insert(start, "X");
                }
                break;
            case R.id.key_board_del:
                // Removes the character before the cursor. If the character two before the cursor
                // is a space, it also removes that space. For example "12 3" with the cursor at 4
                // has a space at index 2, so it becomes "12"; "12" with the cursor at 2 becomes
                // "1". Nothing happens with the cursor at 0.
                if (!TextUtils.isEmpty(temp) && editText.length() > 0) {
                    if (start > 0) {
                        if (start - 2 >= 0) {
                            if (temp.charAt(start - 2) == ' ') {
                                editable.delete(start - 2, start);
                            } else {
                                editable.delete(start - 1, start);
                            }
                        } else {
                            editable.delete(start - 1, start);
                        }
                    }
                }
                break;
            case R.id.key_board_ok:
                // The OK key sends the whole field text, not only the part before the cursor.
                if (okListener != null) {
                    okListener.onOk(editable.toString());
                }
                break;
            case R.id.key_board_done:
                if (doneListener != null) {
                    doneListener.onDone();
                }
                break;
        }
    }

    /**
     * Requires bindEditText to have run; the bound field is read directly.
     */
    public String getText() {
        return editText.getText().toString();
    }

    public interface DoneListener {
        void onDone();
    }

    public interface OkListener {
        void onOk(String text);
    }
}
