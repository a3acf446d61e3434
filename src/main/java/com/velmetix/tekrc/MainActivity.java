package com.velmetix.tekrc;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.velmetix.tekrc.ui.main.SectionsPagerAdapter;

public class MainActivity extends AppCompatActivity {

    // velmetix global stuff

    public BroadcastReceiver receiver;

    private String tekctPassword = "";
    private CountDownTimer timer;

    // velmetix app version
    private final int app_version = 2;

    public String tekct_number = "";
    public String tekct_phonebook_number = "";
    public String tekct_phonebook_name = "";
    private int active_tab = 0;
    private boolean state_readed = false;
    private int state_version = 2;
    private String state_sms = "";
    private boolean memory_readed = false;
    private int memory_version = 0;
    private boolean memory_valid = false;
    private String memory_sms = "";
    private boolean xmemory_readed = false;
    private int xmemory_version = 0;
    private boolean xmemory_valid = false;
    private String xmemory_sms = "";
    private boolean data_readed = false;
    private int data_version = 0;
    private String data_sms = "";
    private boolean auto_readed = false;
    private int auto_version = 0;
    private String auto_sms = "";

    private String remember_this_password = "";

    CountDownTimer out0timer = null;
    CountDownTimer out1timer = null;
    CountDownTimer out2timer = null;
    CountDownTimer out3timer = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        SectionsPagerAdapter sectionsPagerAdapter = new SectionsPagerAdapter(this, getSupportFragmentManager());
        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(sectionsPagerAdapter);
        // Keeps up to seven pages on each side of the current one created, so views looked up by
        // id from this activity on other tabs, such as added_number_margin or inp_pass_1, stay in
        // the hierarchy.
        viewPager.setOffscreenPageLimit(7);
        TabLayout tabs = findViewById(R.id.tabs);
        tabs.setupWithViewPager(viewPager);

        // update buttons on tab change
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            public void onTabSelected(TabLayout.Tab tab) {
                // update_buttons and both click handlers branch on active_tab, so it must follow
                // the selected tab.
                active_tab = tab.getPosition();
                update_buttons();
            }

            public void onTabUnselected(TabLayout.Tab tab) {
            }

            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Permission
        int SMS_READ_PERM_RESULT = 0;
        // All three permissions are requested together if any one of them is missing.
        if ((ContextCompat.checkSelfPermission(this, Manifest.permission.RECEIVE_SMS) != PackageManager.PERMISSION_GRANTED)
                || (ContextCompat.checkSelfPermission(this, Manifest.permission.SEND_SMS) != PackageManager.PERMISSION_GRANTED)
                || (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED)
        ) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECEIVE_SMS, Manifest.permission.SEND_SMS, Manifest.permission.READ_CONTACTS}, SMS_READ_PERM_RESULT);
        }


        // read
        findViewById(R.id.read_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                read_clicked();
            }
        });

        // write
        findViewById(R.id.write_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                write_clicked();
            }
        });

        // delete
        findViewById(R.id.reset_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reset_clicked();
            }
        });


    }

    // user interface
    public static void hideSoftKeyboard(View v) {
        InputMethodManager inputMethodManager = (InputMethodManager) v.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * Walks the whole view tree and hides the keyboard when any view other than an EditText is
     * touched. Returning false leaves the touch to the view's own handling. This replaces any
     * touch listener already set on those views.
     */
    public void setupUI(View view) {
        if (!(view instanceof EditText)) {
            view.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    hideSoftKeyboard(v);
                    return false;
                }
            });
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                setupUI(innerView);
            }
        }
    }


    // update buttons
    public void update_buttons() {
        final Button rBtn = findViewById(R.id.read_btn);
        final Button wBtn = findViewById(R.id.write_btn);
        ImageButton dBtn = findViewById(R.id.reset_btn);

        //Enable all Buttons
        rBtn.setEnabled(true);
        wBtn.setEnabled(true);
        dBtn.setEnabled(true);

        // get button images
        Drawable drBtn = rBtn.getCompoundDrawables()[2];
        Drawable dwBtn = wBtn.getCompoundDrawables()[0];

        drBtn.setAlpha(255);
        dwBtn.setAlpha(255);
        dBtn.setAlpha(255);

        // Disable Delete button on stats tab
        if (active_tab == 0) {
            dBtn.setEnabled(false);
            dBtn.setAlpha(75);
        }

        // Disable both buttons if tekct number is not valid
        if (tekct_number.length() == 0 || !tekct_number_valid()) {
            rBtn.setEnabled(false);
            drBtn.setAlpha(75);
            wBtn.setEnabled(false);
            dwBtn.setAlpha(75);
        }

        // Disable Write button if memory tab is not readed
        if (active_tab == 3 && memory_readed == false) {
            wBtn.setEnabled(false);
            dwBtn.setAlpha(75);
        }

        // Disable Write button if data tab is not readed
        if (active_tab == 1 && data_readed == false) {
            wBtn.setEnabled(false);
            dwBtn.setAlpha(75);
        }

        // Disable Write button if auto tab is not readed
        if (active_tab == 2 && auto_readed == false) {
            wBtn.setEnabled(false);
            dwBtn.setAlpha(75);
        }

        // The password tab only writes, so read and delete are disabled there.
        if (active_tab == 5) {
            rBtn.setEnabled(false);
            drBtn.setAlpha(75);
            dBtn.setEnabled(false);
            dBtn.setAlpha(75);
        }

    }


    // save activity state

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        Log.d("Velmetix", "Restoring state");
        // Fields are restored first and the views are filled from them next. The tab is selected
        // and the buttons updated last, so update_buttons sees the restored flags and number.
        active_tab = savedInstanceState.getInt("active_tab");
        tekct_number = savedInstanceState.getString("tekct_number");

        memory_readed = savedInstanceState.getBoolean("memory_readed");
        memory_version = savedInstanceState.getInt("memory_version");

        memory_sms = savedInstanceState.getString("memory_sms");
        memory_valid = savedInstanceState.getBoolean("memory_valid");

        xmemory_readed = savedInstanceState.getBoolean("xmemory_readed");
        xmemory_version = savedInstanceState.getInt("xmemory_version");

        xmemory_sms = savedInstanceState.getString("xmemory_sms");
        xmemory_valid = savedInstanceState.getBoolean("xmemory_valid");

        data_readed = savedInstanceState.getBoolean("data_readed");
        data_version = savedInstanceState.getInt("data_version");

        data_sms = savedInstanceState.getString("data_sms");

        state_sms = savedInstanceState.getString("state_sms");
        state_readed = savedInstanceState.getBoolean("state_readed");
        state_version = savedInstanceState.getInt("state_version");

        auto_sms = savedInstanceState.getString("auto_sms");
        auto_readed = savedInstanceState.getBoolean("auto_readed");
        auto_version = savedInstanceState.getInt("auto_version");

        // Message fields start as "" and getString returns null for a missing key, so only
        // non-empty messages are parsed.
        if (data_sms != null && !data_sms.isEmpty()) parseDataMessage(data_sms);
        if (memory_sms != null && !memory_sms.isEmpty()) parseMemoryMessage(memory_sms);
        if (state_sms != null && !state_sms.isEmpty()) parseStatsMessage(state_sms);
        if (auto_sms != null && !auto_sms.isEmpty()) parseAutoMessage(auto_sms);
        Log.d("Velmetix", String.format("auto readed:%b sms:%s", auto_readed, auto_sms));

        TabLayout tabLayout = findViewById(R.id.tabs);
        TabLayout.Tab tab = tabLayout.getTabAt(active_tab);
        tab.select();
        update_buttons();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

        Log.d("Velmetix", "Saving state");
        Log.d("Velmetix", String.format("auto readed:%b sms:%s", auto_readed, auto_sms));

        // Tab contents are compiled back into their message strings so user edits survive
        // recreation; onRestoreInstanceState parses them again. A tab that was never read keeps
        // its previous string.
        if (getDataReaded()) {
            data_sms = compileDataMessage();
            Log.d("Velmetix", "Data compiled");
        }
        if (getMemoryReaded()) {
            memory_sms = compileMemoryMessage();
            Log.d("Velmetix", "memory compiled");
        }
        if (getAutoReaded()) {
            auto_sms = compileAutoMessage();
            Log.d("Velmetix", "auto compiled");
        }

        outState.putInt("active_tab", active_tab);
        outState.putString("tekct_number", tekct_number);
        outState.putString("tekctname", tekct_phonebook_name);

        outState.putBoolean("memory_readed", memory_readed);
        outState.putInt("memory_version", memory_version);
        outState.putString("memory_sms", memory_sms);
        outState.putBoolean("memory_valid", memory_valid);

        outState.putBoolean("xmemory_readed", xmemory_readed);
        outState.putInt("xmemory_version", xmemory_version);
        outState.putString("xmemory_sms", xmemory_sms);
        outState.putBoolean("xmemory_valid", xmemory_valid);

        outState.putBoolean("data_readed", data_readed);
        outState.putInt("data_version", data_version);
        outState.putString("data_sms", data_sms);

        outState.putString("state_sms", state_sms);
        outState.putBoolean("state_readed", state_readed);
        outState.putInt("state_version", state_version);

        outState.putString("auto_sms", auto_sms);
        outState.putBoolean("auto_readed", auto_readed);
        outState.putInt("auto_version", auto_version);
        super.onSaveInstanceState(outState);
    }


    /** Help Click snack bar*/

    public void showHelpText(int title, int help) {
        // LENGTH_INDEFINITE keeps the help visible until the "Kapat" action is tapped. The empty
        // listener is still needed for the action button to appear, and tapping it dismisses the
        // bar.
        Snackbar s = Snackbar.make(findViewById(R.id.main_activity), getString(help), Snackbar.LENGTH_INDEFINITE)
                .setAction("Kapat", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });

        // get snackbar view
        View snackbarView = s.getView();
        // Change the maximum lines for the snackbar message
        TextView textView = snackbarView.findViewById(R.id.snackbar_text);
        // Long help texts would be cut short without raising the line limit.
        textView.setMaxLines(20);  // Show up to 20 lines of text
        s.setActionTextColor( getResources().getColor(R.color.colorOrange)  );
        s.show();
    }

    /** Button Reads*/
    public void read_clicked() {
        Log.d("Velmetix", "Memory Read Click");
        Log.d("Velmetix", "Number:" + tekct_number);

        String message = "";
        // Tab 5 has no case and would send an empty message; update_buttons disables the read
        // button on that tab.
        switch (active_tab) {
            case 0:
                // this is stats module
                message = "STATE";
                setStatusText(getString(R.string.status_stats_reading));
                break;
            case 1:
                // this is data module
                message = "DATA";
                setStatusText(getString(R.string.status_data_reading));
                break;
            case 2:
                // this is auto module
                message = "OTO";
                setStatusText(getString(R.string.status_auto_reading));
                break;
            case 3:
                message = "MEMO";
                setStatusText(getString(R.string.status_memory_reading));
                break;
            case 4:
                // The margin field must hold a decimal integer, or parseInt throws out of the
                // click handler. For example 300 becomes hex "12C" before padString is called with
                // width 4 and fill '0'.
                int added_number = Integer.parseInt(((EditText) findViewById(R.id.added_number_margin)).getText().toString());
                String xmemory_hex_pos = padString(Integer.toHexString(added_number).toUpperCase(), 4, '0', 0);
                message = String.format("XMEMR%s!", xmemory_hex_pos);
                setStatusText(getString(R.string.status_xmemory_reading));
                break;
        }

        setProgress(true);
        sendSMS(tekct_number, message);
    }

    /** Button Writes*/
    public void write_clicked() {

        // Tabs with warnings are refused before the password is asked. Tabs 0 and 2 have no check
        // here.
        if (active_tab == 1 && getDataValid() == false) {
            Snackbar.make(findViewById(R.id.main_activity), "Veri sekmesinde uyarı var", Snackbar.LENGTH_LONG).show();
            return;
        }
        if (active_tab == 3 && getMemoryValid() == false) {
            Snackbar.make(findViewById(R.id.main_activity), "Bellek sekmesinde uyarı var", Snackbar.LENGTH_LONG).show();
            return;
        }
        if (active_tab == 4 && getXMemoryValid() == false) {
            Snackbar.make(findViewById(R.id.main_activity), "Ekstra Bellek sekmesinde uyarı var", Snackbar.LENGTH_LONG).show();
            return;
        }
        if (active_tab == 5 && getPassValid() == false) {
            Snackbar.make(findViewById(R.id.main_activity), "Şifre sekmesinde uyarı var", Snackbar.LENGTH_LONG).show();
            return;
        }

        // Prefilled with the last password entered. tekctPassword is not written to the saved
        // state, so it is lost when the activity is recreated.
        final EditText input = new EditText(this);
        input.setInputType(InputType.TYPE_CLASS_PHONE);
        input.setText(tekctPassword);
        input.setSelectAllOnFocus(true);
        new AlertDialog.Builder(this).setTitle("TelepatiK")
                .setMessage("Yazma işlemi için TelepatiK şifrenizi giriniz:")
                .setView(input)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        tekctPassword = input.getText().toString();
                        // Together with the digit match below, only exactly four ASCII digits
                        // pass, e.g. "0427".
                        if (tekctPassword.length() != 4) {
                            Snackbar.make(findViewById(R.id.main_activity), "Parola 4 rakamdan oluşmalı", Snackbar.LENGTH_LONG).show();
                        } else if (!tekctPassword.matches("[0-9]+")) {
                            Snackbar.make(findViewById(R.id.main_activity), "Parola sadece rakamlardan oluşmalı", Snackbar.LENGTH_LONG).show();
                        } else {

                            String message = "";

                            // Each write is the command, a dash, the four-digit password and the
                            // compiled tab content. Tab 1 and any unlisted tab fall through to
                            // DATA.
                            if (active_tab == 0) {
                                message = String.format("STATE-%s%s", input.getText().toString(), compileStateMessage());
                                setStatusText(getString(R.string.status_stats_writing));
                            } else if (active_tab == 3) {
                                message = String.format("MEMO-%s%s", input.getText().toString(), compileMemoryMessage());
                                setStatusText(getString(R.string.status_memory_writing));
                            } else if (active_tab == 2) {
                                message = String.format("OTO-%s%s", input.getText().toString(), compileAutoMessage());
                                setStatusText(getString(R.string.status_auto_writing));
                            } else if (active_tab == 4) {
                                message = String.format("XMEMW-%s%s", input.getText().toString(), compileXMemoryMessage());
                                setStatusText(getString(R.string.status_xmemory_writing));
                            } else if (active_tab == 5) {
                                // Old password first, then the new one, closed by '!'. For example
                                // old "1234" and new "5678" give "UPW-12345678!".
                                message = String.format("UPW-%s%s!", tekctPassword, ((TextView) findViewById(R.id.inp_pass_1)).getText().toString());
                                setProgress(true);
                                setStatusText(getString(R.string.status_pwd_changing));
                                remember_this_password = ((TextView) findViewById(R.id.inp_pass_1)).getText().toString();
                            } else {
                                message = String.format("DATA-%s%s", input.getText().toString(), compileDataMessage());
                                setStatusText(getString(R.string.status_data_writing));
                            }
                            setProgress(true);
                            sendSMS(tekct_number, message);
                        }
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {


                    }
                }).show();

    }

}
