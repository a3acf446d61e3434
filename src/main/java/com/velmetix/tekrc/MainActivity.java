package com.velmetix.tekrc;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.telephony.SmsManager;
import android.telephony.SmsMessage;
import android.text.InputType;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.velmetix.tekrc.ui.main.SectionsPagerAdapter;

import java.util.Arrays;
import java.util.Calendar;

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

    /**
     * One countdown per output display, 0 to 3. They are kept as fields so the next
     * resetStateTimer call can cancel them before any new state is shown.
     */
    CountDownTimer out0timer = null;
    CountDownTimer out1timer = null;
    CountDownTimer out2timer = null;
    CountDownTimer out3timer = null;

    CountDownTimer auto_length_timer = null;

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
        int PERMISSION_REQUEST_CODE = 0;
        // All three permissions are requested together if any one of them is missing.
        if ((ContextCompat.checkSelfPermission(this, Manifest.permission.RECEIVE_SMS) != PackageManager.PERMISSION_GRANTED)
                || (ContextCompat.checkSelfPermission(this, Manifest.permission.SEND_SMS) != PackageManager.PERMISSION_GRANTED)
                || (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED)
        ) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECEIVE_SMS, Manifest.permission.SEND_SMS, Manifest.permission.READ_CONTACTS}, PERMISSION_REQUEST_CODE);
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
                // The margin field must hold a decimal integer, or nothing is sent. For example 300
                // becomes hex "12C" before padString is called with width 4 and fill '0'.
                int added_number;
                try {
                    added_number = Integer.parseInt(((EditText) findViewById(R.id.added_number_margin)).getText().toString());
                } catch (NumberFormatException e) {
                    Snackbar.make(findViewById(R.id.main_activity), "Ekstra Bellek sekmesinde uyarı var", Snackbar.LENGTH_LONG).show();
                    return;
                }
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

    public void reset_clicked() {

        Log.d("Velmetix", String.format("Reset versions state:%d, memory:%d, data:%d, auto:%d", state_version, memory_version, data_version, auto_version));
        if(active_tab ==0) { // Fabrika ayarlarına dön
            MainActivity activity = this;
            new AlertDialog.Builder(this)
                    .setTitle("Fabrika ayarların")
                    .setMessage("TelepatiK aygıtını fabrika ayarlarına sıfırlamak istediğinize emin misiniz?")
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener(){
                        public void onClick(DialogInterface dialog, int whichButton){
                            AlertDialog.Builder adb = new AlertDialog.Builder(activity);
                            final EditText input = new EditText(activity);
                            input.setInputType(InputType.TYPE_CLASS_PHONE);
                            input.setText(tekctPassword);
                            input.setSelectAllOnFocus(true);
                            adb.setTitle("TelepatiK")
                                    .setMessage("Fabrika ayarların dönmek için TelepatiK şifrenizi giriniz:")
                                    .setView(input)
                                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int whichButton) {
                                            String res;
                                            tekctPassword=input.getText().toString();
                                            if(input.length()>0){ // Boş değilse TelepatiK'ya gönder
                                                res = String.format("INITALL-%s!",  input.getText().toString());
                                                setStatusText(getString(R.string.reset_all_btn));
                                                setProgress(true);
                                                sendSMS(tekct_number, res);
                                                SharedPreferences.Editor editor = getSharedPreferences("tekrc_number", Context.MODE_PRIVATE).edit();
                                                editor.putString("tekct_number",tekct_number);
                                                editor.putString("tekct_phonebook_name",tekct_phonebook_name);
                                                editor.putString("tekctpass",tekctPassword);
                                                editor.apply();
                                            } else { // boş şifre girilmiş
                                                Snackbar.make(findViewById(R.id.main_activity), "Boş parola girildiği için işlem iptal edildi.", Snackbar.LENGTH_INDEFINITE).show();
                                            }
                                        }
                                    })
                                    .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int whichButton) {
                                            // Hiçbir işlem yapma
                                        }
                                    })
                                    .show();
                        }})
                    .setNegativeButton(android.R.string.no, null).show();
        }
        else if(active_tab ==3) {// Bellek temizle
            new AlertDialog.Builder(this)
                    .setTitle("Bellek sıfırla")
                    .setMessage("Bellek ekranını temizlemek istediğinize emin misiniz?")
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener()
                    {
                        public void onClick(DialogInterface dialog, int whichButton)
                        {
                            if(memory_version ==1)
                                parseMemoryMessage("10000000000000000????????????????????????????????????????????????????????????????????????????????????????????????????????????????????????????????!");
                            else if (memory_version ==2||memory_version ==0) // Default da v2 göndersin
                                parseMemoryMessage("20000000000000000????????????????????????????????????????????????????????????????????????????????????????????????????????????????????????????????!");
                        }
                    })
                    .setNegativeButton(android.R.string.no, null).show();

        }
        else if (active_tab ==1) {// Veri temizle
            new AlertDialog.Builder(this)
                    .setTitle("Veri sıfırla")
                    .setMessage("Veri ekranını temizlemek istediğinize emin misiniz?")
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener()
                    {
                        public void onClick(DialogInterface dialog, int whichButton)
                        {
                            if(data_version ==1)
                                parseDataMessage("180????5100000000000000000000808080800000000000000000000000000001010101AA??????BB??????CC??????DD??????????????????????????????????????000000004444!");
                            else if (data_version ==2||data_version ==0)
                                parseDataMessage("280????5100000000000000000000808080800000000000000000000000000001010101AA??????BB??????CC??????DD??????????????????????????????????????0000000044445!");
                        }
                    })
                    .setNegativeButton(android.R.string.no, null).show();

        }
        else if (active_tab ==2) {// Otomatik temizle
            new AlertDialog.Builder(this)
                    .setTitle("Otomatik sıfırla")
                    .setMessage("Otomatik ekranını temizlemek istediğinize emin misiniz?")
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener()
                    {
                        public void onClick(DialogInterface dialog, int whichButton)
                        {
                            if(auto_version ==1)
                                parseAutoMessage("18000000000000000000000000000000000000000000000000000000000!");
                            else if(auto_version ==2 || auto_version ==0)
                                parseAutoMessage("22000000000000000000000000000000000000000000000000000000000000000000000000000000000!");
                        }

                    })
                    .setNegativeButton(android.R.string.no, null).show();
        }
        else if (active_tab ==4) {// Ek Bellek temizle
            new AlertDialog.Builder(this)
                    .setTitle("Ek Bellek sıfırla")
                    .setMessage("Ek Bellek ekranını temizlemek istediğinize emin misiniz?")
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener()
                    {
                        public void onClick(DialogInterface dialog, int whichButton)
                        {
                            parseXMemoryMessage("20000FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF!");
                        }
                    })
                    .setNegativeButton(android.R.string.no, null).show();
        }
    }

    public void setProgress(boolean isRunning){
        ProgressBar pb = findViewById(R.id.status_progress);
        pb.setVisibility(isRunning ? View.VISIBLE : View.INVISIBLE);
        if(isRunning){
            if(timer==null){
                timer = new CountDownTimer(60000, 1000) {
                    public void onTick(long millisUntilFinished) {
                        Log.d("Velmetix",String.format("Timer: %s",millisUntilFinished));
                    }
                    public void onFinish() {
                        try {
                            setProgress(false);
                            CharSequence stxt = ((TextView)findViewById(R.id.status_text)).getText();
                            setStatusText(String.format("%s (Hata: zamanaşımı)", stxt));
                            timer=null;
                        } catch (Exception e){
                            Log.d("Velmetix",String.format("Timer2 hata:%s", e));
                        }
                    }
                }.start();
            }
        } else {
            if(timer!=null){
                timer.cancel(); // Cancel existing timer
                timer = null;
            }
        }
    }

    public void setStatusText(String text){
        TextView status_text = findViewById(R.id.status_text);
        status_text.setText(text);
    }


    @Override
    public void onStart() {
        super.onStart();
        Log.d("Velmetix", "OnStart");
        IntentFilter filter = new IntentFilter("android.provider.Telephony.SMS_RECEIVED");
        if(receiver==null)
            receiver = smsReceiever();
        registerReceiver(receiver, filter);
        SharedPreferences prefs = getSharedPreferences("tekrc_number", Context.MODE_PRIVATE);
        tekct_number  = prefs.getString("tekct_number", "");
        tekct_phonebook_name = prefs.getString("tekct_phonebook_name", "Rehber");
        tekct_phonebook_number = prefs.getString("tekct_phonebook_number", "");
        tekctPassword = prefs.getString("tekctpass", "1234");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("Velmetix", "OnResume");
        IntentFilter filter = new IntentFilter("android.provider.Telephony.SMS_RECEIVED");
        if(receiver==null) {
            receiver = smsReceiever();
            registerReceiver(receiver, filter);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d("Velmetix", "OnStop");
        unregisterReceiver(receiver);
        receiver = null;
        SharedPreferences.Editor editor = getSharedPreferences("tekrc_number", Context.MODE_PRIVATE).edit();
        editor.putString("tekct_number",tekct_number);
        editor.putString("tekct_phonebook_name",tekct_phonebook_name);
        editor.putString("tekct_phonebook_number",tekct_phonebook_number);
        editor.putString("tekctpass",tekctPassword);
        editor.apply();
    }

    BroadcastReceiver smsReceiever() {
        return new BroadcastReceiver() {

            public static final String SMS_RECEIVED = "android.provider.Telephony.SMS_RECEIVED";
            @Override
            public void onReceive(Context context, Intent intent) {
                Bundle extras = intent.getExtras();
                Log.d("Velmetix", "OnReceive");

                if (extras != null) {
                    Object[] smsObjects = (Object[]) extras.get("pdus");
                    SmsMessage[] originalMessages = new SmsMessage[smsObjects.length];
                    for (int i = 0; i < originalMessages.length; i++) {
                        String tekcitek_ADD, SMS;
                        originalMessages[i] = SmsMessage.createFromPdu((byte[]) smsObjects[i]);
                        tekcitek_ADD = originalMessages[i].getOriginatingAddress();
                        SMS = originalMessages[i].getMessageBody().toString();
                        if (tekct_number == null || tekct_number.isEmpty()
                                || tekcitek_ADD == null || !tekcitek_ADD.endsWith(tekct_number)) {
                            Log.d("Velmetix", String.format("TelepatiK (%s) dışında bir mesaj geldi: <%s,%s>",
                                    tekct_number, tekcitek_ADD, SMS));
                            break;
                        }
                        setProgress(false);

                        Log.d("Velmetix", String.format("Mesaj geldi:<%s>", SMS));
                        if (SMS.startsWith("ATH\n"))
                            SMS = SMS.substring(4);
                        else if (SMS.startsWith("ATH"))
                            SMS = SMS.substring(3);
                        else if (SMS.startsWith("AT"))
                            SMS = SMS.substring(2);
                        if (SMS.startsWith("MEMO")) { // Memory data
                            Log.d("Velmetix", "Memory mesajı geldi");
                            setStatusText(getString(R.string.status_memory_readed));
                            setMemoryReaded(true);
                            parseMemoryMessage(SMS.substring(4));
                            memory_sms = SMS.substring(4);
                        }
                        else if (SMS.startsWith("DATA")) {// Data data
                            Log.d("Velmetix", "Data mesajı geldi");
                            parseDataMessage(SMS.substring(4));
                            setStatusText(getString(R.string.status_data_readed));
                            setDataReaded(true);
                            data_sms = SMS.substring(4);
                        }
                        else if (SMS.startsWith("STATE")){ // State data
                            Log.d("Velmetix", "Status mesajı geldi");
                            setStatusText(getString(R.string.status_stats_readed));
                            setStateReaded(true);
                            parseStatsMessage(SMS.substring(5));
                            state_sms = SMS.substring(5);
                        }
                        else if (SMS.startsWith("OTO")) {// Auto data
                            Log.d("Velmetix", "Otomatik mesajı geldi");
                            setStatusText(getString(R.string.status_auto_readed));
                            setAutoReaded(true);
                            parseAutoMessage(SMS.substring(3));
                            auto_sms = SMS.substring(3);
                        }
                        else if (SMS.startsWith("XMEMW")) { // XMemory data
                            Log.d("Velmetix", "Ekstra Memory mesajı geldi");
                            setStatusText(getString(R.string.status_xmemory_readed));
                            setXMemoryReaded(true);
                            parseXMemoryMessage(SMS.substring(5));
                            xmemory_sms = SMS.substring(5);
                        }
                        else if (SMS.startsWith("VersionError")) { // Hatalar.
                            Log.d("Velmetix", "Versiyon Hatası!!!");
                            setStatusText(getString(R.string.status_err_version));
                        }
                        else if (SMS.startsWith("ChecksumError")) {
                            Log.d("Velmetix", "Checksum Hatası!!!");
                            setStatusText(getString(R.string.status_err_checksum));
                        }
                        else if (SMS.startsWith("PasswordError")) {
                            Log.d("Velmetix", "Password Error");
                            setStatusText(getString(R.string.status_err_password));
                        }
                        else if (SMS.startsWith("PacketError")) {
                            Log.d("Velmetix", "Packet Error");
                            setStatusText(getString(R.string.status_err_packet));
                        }
                        else if (SMS.startsWith("OK")) {
                            Log.d("Velmetix", "OK geldi");
                            setStatusText(getString(R.string.status_ok));
                            if(remember_this_password.length()>0) {
                                tekctPassword = remember_this_password;
                                remember_this_password = "";
                            }
                        }
                        else {// diğer bilinmeyen durumlar
                            Log.d("Velmetix", "Tanımlanamayan mesaj");
                        }
                    }
                    update_buttons();
                }
            }
        };
    }

    public void sendSMS(String phoneNo, String msg) {
        try {
            SmsManager smsManager = SmsManager.getDefault();
            smsManager.sendTextMessage(phoneNo, null, msg, null, null);
            Toast.makeText(getApplicationContext(), String.format("Sms gönderildi:%s -> %s", phoneNo,msg),
                    Toast.LENGTH_LONG).show();
            Log.d("Velmetix", String.format("Sms gönderildi:%s-%s",phoneNo, msg));

        } catch (Exception ex) {
            Toast.makeText(getApplicationContext(), ex.getMessage().toString(),
                    Toast.LENGTH_LONG).show();
            ex.printStackTrace();
        }
    }

    boolean getMemoryReaded(){return memory_readed;}
    void setMemoryReaded(boolean val){
        memory_readed=val;
        Log.d("Velmetix", String.format("Memory setted:%s", val));
    }
    boolean getXMemoryReaded(){return xmemory_readed;}
    void setXMemoryReaded(boolean val){
        xmemory_readed=val;
        Log.d("Velmetix", String.format("Extra Memory setted:%s", val));
    }
    boolean getDataReaded(){return data_readed;}
    void setDataReaded(boolean val){data_readed=val;}
    boolean getAutoReaded(){return auto_readed;}
    void setAutoReaded(boolean val){auto_readed=val;}
    int getAutoVersion(){return auto_version;}
    void setAutoVersion(int val){auto_version = val;}
    boolean getStateReaded(){return state_readed;}
    void setStateReaded(boolean val){state_readed=val;}
    int getStateVersion(){return state_version;}
    void setStateVersion(int val){state_version = val;}
    int getMemoryVersion(){return memory_version;}
    void setMemoryVersion(int val){memory_version = val;}
    int getXMemoryVersion(){return xmemory_version;}
    void setXMemoryVersion(int val){xmemory_version = val;}
    int getDataVersion(){return data_version;}
    void setDataVersion(int val){data_version = val;}
    boolean getMemoryValid(){return memory_valid;}
    void setMemoryValid(boolean val){memory_valid = val;}
    boolean getXMemoryValid(){return xmemory_valid;}
    void setXMemoryValid(boolean val){xmemory_valid = val;}

    // 0 shows "0", 65535 shows "1", anything else counts down that many seconds
    void resetStateTimer(int t0, int t1, int t2, int t3){
        // Cancel all four timers before writing anything. Otherwise a countdown left running from
        // an earlier call would keep writing over the new state on its next tick or when it
        // finishes.
        if(out0timer!=null)out0timer.cancel();
        if(out1timer!=null)out1timer.cancel();
        if(out2timer!=null)out2timer.cancel();
        if(out3timer!=null)out3timer.cancel();

        Log.d("Velmetix",String.format("t0:%d,t1:%d,t2:%d,t3:%d",t0,t1,t2,t3));

        if (t0 == 0)
            ((TextView) findViewById(R.id.inp_state_7_0)).setText("0");
        else if (t0 == 65535)
            ((TextView) findViewById(R.id.inp_state_7_0)).setText("1");
        else {

            // The 1000L makes the multiplication use long arithmetic. The largest count that
            // reaches here, 65534 seconds, becomes 65,534,000 ms.
            out0timer = new CountDownTimer(t0 *1000L, 1000L) {

                public void onTick(long millisUntilFinished) {
                    try {
                        // Splits the remaining time into H:M:S. For example, 3,725,000 ms is 3725
                        // s, or 62 min, which shows as "01:02:05". Hours are not wrapped, so 100
                        // hours or more prints three digits.
                        int seconds = (int) (millisUntilFinished / 1000);
                        int minutes = seconds / 60;
                        int hours = minutes / 60;
                        seconds = seconds % 60;
                        minutes = minutes % 60;
                        ((TextView) findViewById(R.id.inp_state_7_0)).setText(String.format("%02d:%02d:%02d", hours, minutes, seconds));
                    }
                    catch (Exception e) {
                        // Cancelling stops a failing view update from logging the same error on
                        // every later tick.
                        Log.d("Velmetix", String.format("Timer hata:%s", e));
                        this.cancel();
                    }
                }

                // When the countdown ends the display falls back to the same "0" that a zero value
                // gives.
                public void onFinish() {
                    Log.d("Velmetix", "t0 finitto");
                    try {
                        ((TextView) findViewById(R.id.inp_state_7_0)).setText("0");
                    }
                    catch (Exception e) {
                        Log.d("Velmetix", String.format("Timer hata:%s", e));
                        this.cancel();
                    }
                }
            }.start();
        }
        if (t1 == 0)
            ((TextView) findViewById(R.id.inp_state_7_1)).setText("0");
        else if (t1 == 65535)
            ((TextView) findViewById(R.id.inp_state_7_1)).setText("1");
        else {

            out1timer = new CountDownTimer(t1 * 1000L, 1000L) {

                public void onTick(long millisUntilFinished) {
                    try {
                        int seconds = (int) (millisUntilFinished / 1000);
                        int minutes = seconds / 60;
                        int hours = minutes / 60;
                        seconds = seconds % 60;
                        minutes = minutes % 60;
                        ((TextView) findViewById(R.id.inp_state_7_1)).setText(String.format("%02d:%02d:%02d", hours, minutes, seconds));
                    }
                    catch (Exception e) {
                        Log.d("Velmetix", String.format("Timer hata:%s", e));
                        this.cancel();
                    }
                }

                public void onFinish() {
                    try {
                        ((TextView) findViewById(R.id.inp_state_7_1)).setText("0");
                    }
                    catch (Exception e) {
                        Log.d("Velmetix", String.format("Timer hata:%s", e));
                        this.cancel();
                    }
                }
            }.start();
        }
        if (t2 == 0)
            ((TextView) findViewById(R.id.inp_state_7_2)).setText("0");
        else if (t2 == 65535)
            ((TextView) findViewById(R.id.inp_state_7_2)).setText("1");
        else {

            out2timer = new CountDownTimer(t2 * 1000L, 1000L) {

                public void onTick(long millisUntilFinished) {
                    try {
                        int seconds = (int) (millisUntilFinished / 1000);
                        int minutes = seconds / 60;
                        int hours = minutes / 60;
                        seconds = seconds % 60;
                        minutes = minutes % 60;
                        ((TextView) findViewById(R.id.inp_state_7_2)).setText(String.format("%02d:%02d:%02d", hours, minutes, seconds));
                    }
                    catch (Exception e) {
                        Log.d("Velmetix", String.format("Timer hata:%s", e));
                        this.cancel();
                    }
                }

                public void onFinish() {
                    try {
                        Log.d("Velmetix", "t2 finitto");
                        ((TextView) findViewById(R.id.inp_state_7_2)).setText("0");
                    }
                    catch (Exception e) {
                        Log.d("Velmetix", String.format("Timer hata:%s", e));
                        this.cancel();
                    }
                }
            }.start();
        }
        if (t3 == 0)
            ((TextView) findViewById(R.id.inp_state_7_3)).setText("0");
        else if (t3 == 65535)
            ((TextView) findViewById(R.id.inp_state_7_3)).setText("1");
        else {

            out3timer = new CountDownTimer(t3 *1000L, 1000L) {

                public void onTick(long millisUntilFinished) {
                    try {
                        int seconds = (int) (millisUntilFinished / 1000);
                        int minutes = seconds / 60;
                        int hours = minutes / 60;
                        seconds = seconds % 60;
                        minutes = minutes % 60;
                        ((TextView) findViewById(R.id.inp_state_7_3)).setText(String.format("%02d:%02d:%02d", hours, minutes, seconds));
                    }
                    catch (Exception e) {
                        Log.d("Velmetix", String.format("Timer hata:%s", e));
                        this.cancel();
                    }
                }

                public void onFinish() {
                    try {
                        Log.d("Velmetix", "t3 finitto");
                        ((TextView) findViewById(R.id.inp_state_7_3)).setText("0");
                    }
                    catch (Exception e) {
                        Log.d("Velmetix", String.format("Timer hata:%s", e));
                        this.cancel();
                    }
                }
            }.start();
        }
    }

    /**
     * Bit 0 is the least significant bit. With bitmask 42 (0b101010), flag 1 gives true and flag 0
     * gives false. Only flags 0 to 30 map to a single bit of the int mask.
     */
    boolean getNthFlagFromBitmask(int bitmask, int flag){
        int target_mask = (int) Math.pow(2,flag);
        return (target_mask & bitmask) != 0;
    }

    // Like 2A
    int hexToint(String hexString){
        // Only the first two characters are read, and only uppercase digits are matched. "2A"
        // gives 2*16+10 = 42. A character not found in keys counts as -1.
        String keys = "0123456789ABCDEF";
        return keys.indexOf(hexString.charAt(0)) * 16 + keys.indexOf(hexString.charAt(1));
    }

    // Returns second  or 128+minutes
    int hhmmssToInt(String timeString){

        // Any malformed input returns 0, which the caller cannot tell apart from a real
        // "00:00:00". Non-digit fields still throw NumberFormatException from parseInt.
        if (timeString.length() != 8) {
            Log.d("Velmetix", "hhmmss to int error: length != 8");
            return 0;
        }
        if (timeString.charAt(2) != ':' || timeString.charAt(5) != ':') {
            Log.d("Velmetix", "hhmmss to int error: semicolon not found");
            return 0;
        }

        int hh = Integer.parseInt(timeString.substring(0, 2));
        int mm = Integer.parseInt(timeString.substring(3, 5));
        int ss = Integer.parseInt(timeString.substring(6, 8));

        // Under two minutes the value is plain seconds, 0 to 119, so "00:01:30" gives 90.
        // Everything longer is stored as whole minutes plus 128 and the seconds are dropped, so
        // "01:05:20" gives 60+128+5 = 193. Values at or below 119 can only be seconds.
        if(mm < 2 && hh <= 0)return mm*60+ss; // text to second if less than 2 minutes
        return hh*60 + 128 + mm;              // else text to saved minute
    }

    /**
     * Converts "MM:SS" to total seconds, so "02:30" gives 150. Minutes are not capped, so the
     * range is 0 to 5999.
     */
    int mmssToInt(String timeString){

        if (timeString.length() != 5) {
            Log.d("Velmetix", "hhmmss to int error: length != 8");
            return 0;
        }
        if (timeString.charAt(2) != ':') {
            Log.d("Velmetix", "hhmmss to int error: semicolon not found");
            return 0;
        }

        int mm = Integer.parseInt(timeString.substring(0, 2));
        int ss = Integer.parseInt(timeString.substring(3, 5));

        return mm*60+ss;
    }

    /**
     * Layout: character 0 is the version. Characters 1 to 16 are eight two-digit hex flag bytes,
     * one per number. From character 17 come the number fields, padded with '?', which is removed
     * here. The message must be at least 145 characters long. A shorter one throws partway through
     * and leaves the fields set up to that point.
     */
    void parseMemoryV1(String message) {
        Log.d("Velmetix", String.format("Mesa:<%s>", message));
        ((EditText)findViewById(R.id.number1)).setText(message.substring(17,33).replace("?", ""));
        ((EditText)findViewById(R.id.number2)).setText(message.substring(33,49).replace("?", ""));
        ((EditText)findViewById(R.id.number3)).setText(message.substring(49,65).replace("?", ""));
        ((EditText)findViewById(R.id.number4)).setText(message.substring(65,81).replace("?", ""));
        ((EditText)findViewById(R.id.number5)).setText(message.substring(81,97).replace("?", ""));
        ((EditText)findViewById(R.id.number6)).setText(message.substring(97,113).replace("?", ""));
        ((EditText)findViewById(R.id.number7)).setText(message.substring(113,129).replace("?", ""));
        ((EditText)findViewById(R.id.number8)).setText(message.substring(129,145).replace("?", ""));

        // Each flag byte drives eight checkboxes, bit 0 to flag1 through bit 7 to flag8.
        int temp = hexToint(message.substring(1, 3));
        ((CheckBox) findViewById(R.id.num1flag1)).setChecked(getNthFlagFromBitmask(temp, 0));
        ((CheckBox) findViewById(R.id.num1flag2)).setChecked(getNthFlagFromBitmask(temp, 1));
        ((CheckBox) findViewById(R.id.num1flag3)).setChecked(getNthFlagFromBitmask(temp, 2));
        ((CheckBox) findViewById(R.id.num1flag4)).setChecked(getNthFlagFromBitmask(temp, 3));
        ((CheckBox) findViewById(R.id.num1flag5)).setChecked(getNthFlagFromBitmask(temp, 4));
        ((CheckBox) findViewById(R.id.num1flag6)).setChecked(getNthFlagFromBitmask(temp, 5));
        ((CheckBox) findViewById(R.id.num1flag7)).setChecked(getNthFlagFromBitmask(temp, 6));
        ((CheckBox) findViewById(R.id.num1flag8)).setChecked(getNthFlagFromBitmask(temp, 7));

        temp = hexToint(message.substring(3, 5));
        ((CheckBox) findViewById(R.id.num2flag1)).setChecked(getNthFlagFromBitmask(temp, 0));
        ((CheckBox) findViewById(R.id.num2flag2)).setChecked(getNthFlagFromBitmask(temp, 1));
        ((CheckBox) findViewById(R.id.num2flag3)).setChecked(getNthFlagFromBitmask(temp, 2));
        ((CheckBox) findViewById(R.id.num2flag4)).setChecked(getNthFlagFromBitmask(temp, 3));
        ((CheckBox) findViewById(R.id.num2flag5)).setChecked(getNthFlagFromBitmask(temp, 4));
        ((CheckBox) findViewById(R.id.num2flag6)).setChecked(getNthFlagFromBitmask(temp, 5));
        ((CheckBox) findViewById(R.id.num2flag7)).setChecked(getNthFlagFromBitmask(temp, 6));
        ((CheckBox) findViewById(R.id.num2flag8)).setChecked(getNthFlagFromBitmask(temp, 7));

        temp = hexToint(message.substring(5, 7));
        ((CheckBox) findViewById(R.id.num3flag1)).setChecked(getNthFlagFromBitmask(temp, 0));
        ((CheckBox) findViewById(R.id.num3flag2)).setChecked(getNthFlagFromBitmask(temp, 1));
        ((CheckBox) findViewById(R.id.num3flag3)).setChecked(getNthFlagFromBitmask(temp, 2));
        ((CheckBox) findViewById(R.id.num3flag4)).setChecked(getNthFlagFromBitmask(temp, 3));
        ((CheckBox) findViewById(R.id.num3flag5)).setChecked(getNthFlagFromBitmask(temp, 4));
        ((CheckBox) findViewById(R.id.num3flag6)).setChecked(getNthFlagFromBitmask(temp, 5));
        ((CheckBox) findViewById(R.id.num3flag7)).setChecked(getNthFlagFromBitmask(temp, 6));
        ((CheckBox) findViewById(R.id.num3flag8)).setChecked(getNthFlagFromBitmask(temp, 7));

        temp = hexToint(message.substring(7, 9));
        ((CheckBox) findViewById(R.id.num4flag1)).setChecked(getNthFlagFromBitmask(temp, 0));
        ((CheckBox) findViewById(R.id.num4flag2)).setChecked(getNthFlagFromBitmask(temp, 1));
        ((CheckBox) findViewById(R.id.num4flag3)).setChecked(getNthFlagFromBitmask(temp, 2));
        ((CheckBox) findViewById(R.id.num4flag4)).setChecked(getNthFlagFromBitmask(temp, 3));
        ((CheckBox) findViewById(R.id.num4flag5)).setChecked(getNthFlagFromBitmask(temp, 4));
        ((CheckBox) findViewById(R.id.num4flag6)).setChecked(getNthFlagFromBitmask(temp, 5));
        ((CheckBox) findViewById(R.id.num4flag7)).setChecked(getNthFlagFromBitmask(temp, 6));
        ((CheckBox) findViewById(R.id.num4flag8)).setChecked(getNthFlagFromBitmask(temp, 7));

        temp = hexToint(message.substring(9, 11));
        ((CheckBox) findViewById(R.id.num5flag1)).setChecked(getNthFlagFromBitmask(temp, 0));
        ((CheckBox) findViewById(R.id.num5flag2)).setChecked(getNthFlagFromBitmask(temp, 1));
        ((CheckBox) findViewById(R.id.num5flag3)).setChecked(getNthFlagFromBitmask(temp, 2));
        ((CheckBox) findViewById(R.id.num5flag4)).setChecked(getNthFlagFromBitmask(temp, 3));
        ((CheckBox) findViewById(R.id.num5flag5)).setChecked(getNthFlagFromBitmask(temp, 4));
        ((CheckBox) findViewById(R.id.num5flag6)).setChecked(getNthFlagFromBitmask(temp, 5));
        ((CheckBox) findViewById(R.id.num5flag7)).setChecked(getNthFlagFromBitmask(temp, 6));
        ((CheckBox) findViewById(R.id.num5flag8)).setChecked(getNthFlagFromBitmask(temp, 7));

        temp = hexToint(message.substring(11, 13));
        ((CheckBox) findViewById(R.id.num6flag1)).setChecked(getNthFlagFromBitmask(temp, 0));
        ((CheckBox) findViewById(R.id.num6flag2)).setChecked(getNthFlagFromBitmask(temp, 1));
        ((CheckBox) findViewById(R.id.num6flag3)).setChecked(getNthFlagFromBitmask(temp, 2));
        ((CheckBox) findViewById(R.id.num6flag4)).setChecked(getNthFlagFromBitmask(temp, 3));
        ((CheckBox) findViewById(R.id.num6flag5)).setChecked(getNthFlagFromBitmask(temp, 4));
        ((CheckBox) findViewById(R.id.num6flag6)).setChecked(getNthFlagFromBitmask(temp, 5));
        ((CheckBox) findViewById(R.id.num6flag7)).setChecked(getNthFlagFromBitmask(temp, 6));
        ((CheckBox) findViewById(R.id.num6flag8)).setChecked(getNthFlagFromBitmask(temp, 7));

        temp = hexToint(message.substring(13, 15));
        ((CheckBox) findViewById(R.id.num7flag1)).setChecked(getNthFlagFromBitmask(temp, 0));
        ((CheckBox) findViewById(R.id.num7flag2)).setChecked(getNthFlagFromBitmask(temp, 1));
        ((CheckBox) findViewById(R.id.num7flag3)).setChecked(getNthFlagFromBitmask(temp, 2));
        ((CheckBox) findViewById(R.id.num7flag4)).setChecked(getNthFlagFromBitmask(temp, 3));
        ((CheckBox) findViewById(R.id.num7flag5)).setChecked(getNthFlagFromBitmask(temp, 4));
        ((CheckBox) findViewById(R.id.num7flag6)).setChecked(getNthFlagFromBitmask(temp, 5));
        ((CheckBox) findViewById(R.id.num7flag7)).setChecked(getNthFlagFromBitmask(temp, 6));
        ((CheckBox) findViewById(R.id.num7flag8)).setChecked(getNthFlagFromBitmask(temp, 7));

        temp = hexToint(message.substring(15, 17));
        ((CheckBox) findViewById(R.id.num8flag1)).setChecked(getNthFlagFromBitmask(temp, 0));
        ((CheckBox) findViewById(R.id.num8flag2)).setChecked(getNthFlagFromBitmask(temp, 1));
        ((CheckBox) findViewById(R.id.num8flag3)).setChecked(getNthFlagFromBitmask(temp, 2));
        ((CheckBox) findViewById(R.id.num8flag4)).setChecked(getNthFlagFromBitmask(temp, 3));
        ((CheckBox) findViewById(R.id.num8flag5)).setChecked(getNthFlagFromBitmask(temp, 4));
        ((CheckBox) findViewById(R.id.num8flag6)).setChecked(getNthFlagFromBitmask(temp, 5));
        ((CheckBox) findViewById(R.id.num8flag7)).setChecked(getNthFlagFromBitmask(temp, 6));
        ((CheckBox) findViewById(R.id.num8flag8)).setChecked(getNthFlagFromBitmask(temp, 7));
        // Reached only if every field parsed, so the version is recorded only for a fully read
        // message.
        setMemoryVersion(1);
    }

    void parseMemoryV2(String message) {
        // V2 reuses the V1 layout. The version must be set after parseMemoryV1, which sets it to 1
        // itself.
        parseMemoryV1(message);
        setMemoryVersion(2);
    }

    // Second or 128+minutes
    String intToHhmmss(int timeInt){
        // The minutes branch always shows zero seconds.
        // Decodes the form made by hhmmssToInt. 193 gives 65 minutes, shown as "01:05:00".
        // Anything up to 128 is taken as seconds, so 90 gives "00:01:30".
        if(timeInt>128)return String.format("%02d:%02d:%02d",(timeInt - 128)/60,(timeInt - 128)%60,0);
        return String.format("%02d:%02d:%02d",0, timeInt /60, timeInt %60);
    }

    /**
     * Entry point for a received memory message. It checks the message is not empty, its version
     * and its '!' terminator, then hands off to the parser for that version.
     */
    void parseMemoryMessage(String message) {

        // Guards charAt(0) below. Only this case sets the error status. The later rejections only
        // log and toast.
        if(message.length() < 1){
            Log.d("Velmetix", String.format("Parse Error: sms length error <sms:\"%s\">",message));
            Toast.makeText(getApplicationContext(), String.format("Gelen mesaj hatas\u0131 <sms:\"%s\">",message), Toast.LENGTH_LONG).show();
            setStatusText(getString(R.string.status_err));
            return;
        }
        // The version is the first character read as a digit; only 1 and 2 have a parser.
        int version_int = message.charAt(0) - '0';
        if(version_int<1 || version_int>app_version) {
            Log.d("Velmetix", String.format("Parse Error: SMS version too high (%d), software (%d)",version_int,app_version));
            Toast.makeText(getApplicationContext(), String.format("Uyumsuz S\u00fcr\u00fcm (%d), yaz\u0131l\u0131m (%d)",version_int,app_version), Toast.LENGTH_LONG).show();
            return;
        }
        try {
            // Trailing whitespace is ignored, so a terminator followed by a newline is still
            // accepted.
            if(!message.trim().endsWith("!")) {
                Log.d("Velmetix", "Parse Error: SMS does not end with !");
                Toast.makeText(getApplicationContext(), "Gelen SMS hatal\u0131 g\u00f6r\u00fcn\u00fcyor", Toast.LENGTH_LONG).show();
                return;
            }

        }
        catch(Exception e){
            Log.d("Velmetix", String.format("Checksum err:%s",e));
            return;
        }

        // Any index or parse exception from a short or malformed body is caught here and shown in
        // the status text instead of crashing the activity.
        try {
            if (version_int==1) parseMemoryV1(message);
            else if (version_int==2) parseMemoryV2(message);
        }
        catch(Exception e){
            Log.d("Velmetix", String.format("Parse edilirken hata <%s>", e));
            setStatusText(String.format("Parse edilirken hata <%s>", e));
        }
    }

    /**
     * Builds the outgoing message in the version last read from the device, so a read must come
     * first. Without one the result is an empty string with no terminator.
     */
    String compileMemoryMessage(){
        if(!getMemoryReaded()){
            Log.d("Velmetix", "Bellek önce okunmalı");
            Toast.makeText(getApplicationContext(), "Memory önce okunmalı",Toast.LENGTH_LONG).show();
            return "";
        }
        String msg = "";
        switch(getMemoryVersion()){
            case 1:
                msg = compileMemoryMessageV1();
                break;
            case 2:
                msg = compileMemoryMessageV2();
                break;
            // An unknown version leaves msg empty, so the result is just "!".
            default:
                Log.d("Velmetix", "Bilinmeyen versiyonda yazılamaz");
                Toast.makeText(getApplicationContext(), "Bilinmeyen versiyonda yazılamaz",Toast.LENGTH_LONG).show();
        }
        // The '!' terminator matches the one parseMemoryMessage requires on incoming messages.
        return msg+"!";
    }

    /**
     * For a non-negative length the result is always exactly that many characters.
     */
    public String padString(String inputString, int length, int padBefore, int padAfter) {
        /* Pads the string to the given length. A non-zero padBefore pads on the left and keeps
           the rightmost characters, otherwise padAfter pads on the right and keeps the leftmost ones.
        */

        StringBuilder sb;
        if (padBefore != 0) {
            sb = new StringBuilder();
            for (int i = 0; i < length; i++) { sb.append((char) padBefore); }
            sb.append(inputString);
            // Prepending length pad characters guarantees the builder holds at least length
            // characters, so this slice is always exactly length long. For example, ("A", 2, '0')
            // gives "0A" and ("ABC", 2, '0') gives "BC".
            return sb.toString().substring(sb.length() - length, sb.length());
        } else {
            sb = new StringBuilder();
            sb.append(inputString);
            for (int i = 0; i < length; i++) { sb.append((char) padAfter); }
            // For example, ("12", 4, 0, '?') gives "12??". When both pad arguments are zero, this
            // branch appends NUL characters.
            return sb.toString().substring(0, length);
        }
    }

    // region Commands between phone and machine
    private String compileMemoryMessageV1() {
        /*
        Memory Message for Transmitter. Version 1.
        Eight two-digit hex flag bytes followed by eight numbers, each padded to 16 characters with '?'.
        * */

        String memoryMessage = "1{{num1flags}}{{num2flags}}{{num3flags}}{{num4flags}}{{num5flags}}{{num6flags}}{{num7flags}}{{num8flags}}{{num1}}{{num2}}{{num3}}{{num4}}{{num5}}{{num6}}{{num7}}{{num8}}";

        // Each number becomes exactly 16 characters. Shorter input is filled with '?' on the
        // right, and longer input is cut to its first 16 characters. The whole message is
        // therefore 1 + 8*2 + 8*16 = 145 characters.
        memoryMessage = memoryMessage.replace("{{num1}}", padString(((EditText) findViewById(R.id.number1)).getText().toString(), 16, 0, '?'));
        memoryMessage = memoryMessage.replace("{{num2}}", padString(((EditText) findViewById(R.id.number2)).getText().toString(), 16, 0, '?'));
        memoryMessage = memoryMessage.replace("{{num3}}", padString(((EditText) findViewById(R.id.number3)).getText().toString(), 16, 0, '?'));
        memoryMessage = memoryMessage.replace("{{num4}}", padString(((EditText) findViewById(R.id.number4)).getText().toString(), 16, 0, '?'));
        memoryMessage = memoryMessage.replace("{{num5}}", padString(((EditText) findViewById(R.id.number5)).getText().toString(),16, 0, '?'));
        memoryMessage = memoryMessage.replace("{{num6}}", padString(((EditText) findViewById(R.id.number6)).getText().toString(),16, 0, '?'));
        memoryMessage = memoryMessage.replace("{{num7}}", padString(((EditText) findViewById(R.id.number7)).getText().toString(),16, 0, '?'));
        memoryMessage = memoryMessage.replace("{{num8}}", padString(((EditText) findViewById(R.id.number8)).getText().toString(),16, 0, '?'));

        // Checkbox k sets bit k-1, so the sum is in 0..255; for example, flags 1 and 4 give 1 + 8
        // = 9. Math.pow returns a double, but a sum of small powers of two is exact before the int
        // cast.
        int flg_1 = (int) ((((CheckBox) findViewById(R.id.num1flag1)).isChecked() ? Math.pow(2, 0) : 0) + (((CheckBox) findViewById(R.id.num1flag2)).isChecked() ? Math.pow(2, 1) : 0) + (((CheckBox) findViewById(R.id.num1flag3)).isChecked() ? Math.pow(2, 2) : 0) + (((CheckBox) findViewById(R.id.num1flag4)).isChecked() ? Math.pow(2, 3) : 0) + (((CheckBox) findViewById(R.id.num1flag5)).isChecked() ? Math.pow(2, 4) : 0) + (((CheckBox) findViewById(R.id.num1flag6)).isChecked() ? Math.pow(2, 5) : 0) + (((CheckBox) findViewById(R.id.num1flag7)).isChecked() ? Math.pow(2, 6) : 0) + (((CheckBox) findViewById(R.id.num1flag8)).isChecked() ? Math.pow(2, 7) : 0));
        // toHexString gives one or two digits for 0..255. Left padding with '0' fixes the width at
        // two, for example 9 -> "09" and 255 -> "FF".
        memoryMessage = memoryMessage.replace("{{num1flags}}", padString(Integer.toHexString(flg_1).toUpperCase(), 2, '0', 0));

        int flg_2 = (int) ((((CheckBox) findViewById(R.id.num2flag1)).isChecked() ? Math.pow(2, 0) : 0) + (((CheckBox) findViewById(R.id.num2flag2)).isChecked() ? Math.pow(2, 1) : 0) + (((CheckBox) findViewById(R.id.num2flag3)).isChecked() ? Math.pow(2, 2) : 0) + (((CheckBox) findViewById(R.id.num2flag4)).isChecked() ? Math.pow(2, 3) : 0) + (((CheckBox) findViewById(R.id.num2flag5)).isChecked() ? Math.pow(2, 4) : 0) + (((CheckBox) findViewById(R.id.num2flag6)).isChecked() ? Math.pow(2, 5) : 0) + (((CheckBox) findViewById(R.id.num2flag7)).isChecked() ? Math.pow(2, 6) : 0) + (((CheckBox) findViewById(R.id.num2flag8)).isChecked() ? Math.pow(2, 7) : 0));
        memoryMessage = memoryMessage.replace("{{num2flags}}", padString(Integer.toHexString(flg_2).toUpperCase(), 2, '0', 0));

        int flg_3 = (int) ((((CheckBox) findViewById(R.id.num3flag1)).isChecked() ? Math.pow(2, 0) : 0) + (((CheckBox) findViewById(R.id.num3flag2)).isChecked() ? Math.pow(2, 1) : 0) + (((CheckBox) findViewById(R.id.num3flag3)).isChecked() ? Math.pow(2, 2) : 0) + (((CheckBox) findViewById(R.id.num3flag4)).isChecked() ? Math.pow(2, 3) : 0) + (((CheckBox) findViewById(R.id.num3flag5)).isChecked() ? Math.pow(2, 4) : 0) + (((CheckBox) findViewById(R.id.num3flag6)).isChecked() ? Math.pow(2, 5) : 0) + (((CheckBox) findViewById(R.id.num3flag7)).isChecked() ? Math.pow(2, 6) : 0) + (((CheckBox) findViewById(R.id.num3flag8)).isChecked() ? Math.pow(2, 7) : 0));
        memoryMessage = memoryMessage.replace("{{num3flags}}", padString(Integer.toHexString(flg_3).toUpperCase(), 2, '0', 0));


        int flg_4 = (int) ((((CheckBox) findViewById(R.id.num4flag1)).isChecked() ? Math.pow(2, 0) : 0) + (((CheckBox) findViewById(R.id.num4flag2)).isChecked() ? Math.pow(2, 1) : 0) + (((CheckBox) findViewById(R.id.num4flag3)).isChecked() ? Math.pow(2, 2) : 0) + (((CheckBox) findViewById(R.id.num4flag4)).isChecked() ? Math.pow(2, 3) : 0) + (((CheckBox) findViewById(R.id.num4flag5)).isChecked() ? Math.pow(2, 4) : 0) + (((CheckBox) findViewById(R.id.num4flag6)).isChecked() ? Math.pow(2, 5) : 0) + (((CheckBox) findViewById(R.id.num4flag7)).isChecked() ? Math.pow(2, 6) : 0) + (((CheckBox) findViewById(R.id.num4flag8)).isChecked() ? Math.pow(2, 7) : 0));
        memoryMessage = memoryMessage.replace("{{num4flags}}", padString(Integer.toHexString(flg_4).toUpperCase(), 2, '0', 0));

        int flg_5 = (int) ((((CheckBox) findViewById(R.id.num5flag1)).isChecked() ? Math.pow(2, 0) : 0) + (((CheckBox) findViewById(R.id.num5flag2)).isChecked() ? Math.pow(2, 1) : 0) + (((CheckBox) findViewById(R.id.num5flag3)).isChecked() ? Math.pow(2, 2) : 0) + (((CheckBox) findViewById(R.id.num5flag4)).isChecked() ? Math.pow(2, 3) : 0) + (((CheckBox) findViewById(R.id.num5flag5)).isChecked() ? Math.pow(2, 4) : 0) + (((CheckBox) findViewById(R.id.num5flag6)).isChecked() ? Math.pow(2, 5) : 0) + (((CheckBox) findViewById(R.id.num5flag7)).isChecked() ? Math.pow(2, 6) : 0) + (((CheckBox) findViewById(R.id.num5flag8)).isChecked() ? Math.pow(2, 7) : 0));
        memoryMessage = memoryMessage.replace("{{num5flags}}", padString(Integer.toHexString(flg_5).toUpperCase(), 2, '0', 0));

        int flg_6 = (int) ((((CheckBox) findViewById(R.id.num6flag1)).isChecked() ? Math.pow(2, 0) : 0) + (((CheckBox) findViewById(R.id.num6flag2)).isChecked() ? Math.pow(2, 1) : 0) + (((CheckBox) findViewById(R.id.num6flag3)).isChecked() ? Math.pow(2, 2) : 0) + (((CheckBox) findViewById(R.id.num6flag4)).isChecked() ? Math.pow(2, 3) : 0) + (((CheckBox) findViewById(R.id.num6flag5)).isChecked() ? Math.pow(2, 4) : 0) + (((CheckBox) findViewById(R.id.num6flag6)).isChecked() ? Math.pow(2, 5) : 0) + (((CheckBox) findViewById(R.id.num6flag7)).isChecked() ? Math.pow(2, 6) : 0) + (((CheckBox) findViewById(R.id.num6flag8)).isChecked() ? Math.pow(2, 7) : 0));
        memoryMessage = memoryMessage.replace("{{num6flags}}", padString(Integer.toHexString(flg_6).toUpperCase(), 2, '0', 0));

        int flg_7 = (int) ((((CheckBox) findViewById(R.id.num7flag1)).isChecked() ? Math.pow(2, 0) : 0) + (((CheckBox) findViewById(R.id.num7flag2)).isChecked() ? Math.pow(2, 1) : 0) + (((CheckBox) findViewById(R.id.num7flag3)).isChecked() ? Math.pow(2, 2) : 0) + (((CheckBox) findViewById(R.id.num7flag4)).isChecked() ? Math.pow(2, 3) : 0) + (((CheckBox) findViewById(R.id.num7flag5)).isChecked() ? Math.pow(2, 4) : 0) + (((CheckBox) findViewById(R.id.num7flag6)).isChecked() ? Math.pow(2, 5) : 0) + (((CheckBox) findViewById(R.id.num7flag7)).isChecked() ? Math.pow(2, 6) : 0) + (((CheckBox) findViewById(R.id.num7flag8)).isChecked() ? Math.pow(2, 7) : 0));
        memoryMessage = memoryMessage.replace("{{num7flags}}", padString(Integer.toHexString(flg_7).toUpperCase(), 2, '0', 0));

        int flg_8 = (int) ((((CheckBox) findViewById(R.id.num8flag1)).isChecked() ? Math.pow(2, 0) : 0) + (((CheckBox) findViewById(R.id.num8flag2)).isChecked() ? Math.pow(2, 1) : 0) + (((CheckBox) findViewById(R.id.num8flag3)).isChecked() ? Math.pow(2, 2) : 0) + (((CheckBox) findViewById(R.id.num8flag4)).isChecked() ? Math.pow(2, 3) : 0) + (((CheckBox) findViewById(R.id.num8flag5)).isChecked() ? Math.pow(2, 4) : 0) + (((CheckBox) findViewById(R.id.num8flag6)).isChecked() ? Math.pow(2, 5) : 0) + (((CheckBox) findViewById(R.id.num8flag7)).isChecked() ? Math.pow(2, 6) : 0) + (((CheckBox) findViewById(R.id.num8flag8)).isChecked() ? Math.pow(2, 7) : 0));
        memoryMessage = memoryMessage.replace("{{num8flags}}", padString(Integer.toHexString(flg_8).toUpperCase(), 2, '0', 0));

        return memoryMessage;
    }

    private String compileMemoryMessageV2() {
       /* Memory Message for Transmitter. Version 2.
          Same layout as version 1 with the leading version digit set to 2.
        * */
        String raw = this.compileMemoryMessageV1();
        // Index 0 always exists because the version 1 template starts with the digit '1'. Only
        // that character changes, so the layout and the 145-character length stay the same.
        char[] temp = raw.toCharArray();
        temp[0] = '2';
        return String.valueOf(temp);
    }

    /**
     * Checks the version digit, the trailing '!' and the length, then hands the first 112
     * characters to the parser for versions 1 or 2.
     */
    void parseStatsMessage(String message) {

        // Only this empty-message case sets the error status text. The later rejections only log
        // or show a toast.
        if (message.length() < 1) {
            Log.d("Velmetix", String.format("Parse Error: sms length error <sms:\"%s\">", message));
            Toast.makeText(getApplicationContext(), String.format("Gelen mesaj hatası <sms:\"%s\">", message), Toast.LENGTH_LONG).show();
            setStatusText(getString(R.string.status_err));
            return;
        }
        // This assumes the first character is a digit; only 1 and 2 have a parser.
        int version_int = message.charAt(0) - '0';
        if (version_int < 1 || version_int > app_version) {
            Log.d("Velmetix", String.format("Hata: SMS version too high (%d), yazılım (%d)", version_int, app_version));
            Toast.makeText(getApplicationContext(), String.format("Uyumsuz Sürüm (%d), yazılım (%d)", version_int, app_version), Toast.LENGTH_LONG).show();

            return;
        }

        // The version is stored before the '!' and length checks, so it stays set even when those
        // checks reject the message.
        setStateVersion(version_int);

        String message_text;

        // trim() drops trailing whitespace, so a '!' followed by spaces or a newline still passes.
        try {
            // the message must end with '!'; only its first 112 characters are parsed
            if (!message.trim().endsWith("!")) {
                Log.d("Velmetix", "Parse Error: SMS does not end with !");
                Toast.makeText(getApplicationContext(), "Gelen SMS hatalı görünüyor", Toast.LENGTH_LONG).show();
                return;
            }
            // A message shorter than 112 characters throws here; the catch below then shows the
            // error status and returns.
            message_text = message.substring(0, 112);
        } catch (Exception e) {
            Log.d("Velmetix", String.format("Checksum err:%s", e));
            setStatusText(getString(R.string.status_err));
            return;
        }

        if (version_int == 1) {
            parseStatsV1(message_text);
        } else if (version_int == 2) {
            parseStatsV2(message_text);
        }
    }

    /**
     * Fills the state screen from a fixed-position message of at least 112 characters. A shorter
     * message throws StringIndexOutOfBoundsException partway, leaving some fields updated and the
     * state not marked as read.
     */
    void parseStatsV1(String message) {
        Log.d("Velmetix", String.format("Sorun yok mesaj parse edilecek:<%s>", message));

        // parse StateVersion
        ((TextView)findViewById(R.id.inp_state_1)).setText(String.format("%s.%s", message.charAt(1)-'0', message.charAt(0)-'0'));

        // parse Power Source
        if(getNthFlagFromBitmask(hexToint(message.substring(3,5)), 6) == true) {
            ((TextView)findViewById(R.id.inp_state_2)).setText("UPS");
        }
        else {
            ((TextView)findViewById(R.id.inp_state_2)).setText("Şebeke");
        }

        // show/hide in/out layouts 2, 3
        if(getNthFlagFromBitmask(hexToint(message.substring(3,5)), 7) == true) {
            findViewById(R.id.in2layout).setVisibility(View.VISIBLE);
            findViewById(R.id.in3layout).setVisibility(View.VISIBLE);
            findViewById(R.id.out2layout).setVisibility(View.VISIBLE);
            findViewById(R.id.out3layout).setVisibility(View.VISIBLE);
        }
        else {
            findViewById(R.id.in2layout).setVisibility(View.GONE);
            findViewById(R.id.in3layout).setVisibility(View.GONE);
            findViewById(R.id.out2layout).setVisibility(View.GONE);
            findViewById(R.id.out3layout).setVisibility(View.GONE);
        }

        ((TextView)findViewById(R.id.inp_state_4)).setText(String.format("%d", message.charAt(5) - '0'));

        // parse dates
        ((TextView)findViewById(R.id.inp_state_5)).setText(String.format("%02d/%02d/20%02d %02d:%02d",message.charAt(6)-'0',message.charAt(7)-'0',message.charAt(8)-'0',message.charAt(9)-'0',message.charAt(10)-'0'));

        ((TextView)findViewById(R.id.inp_state_6)).setText(String.format("%02d/%02d/20%02d %02d:%02d",message.charAt(11)-'0',message.charAt(12)-'0',message.charAt(13)-'0',message.charAt(14)-'0',message.charAt(15)-'0'));

        // current phone time
        Calendar cal = Calendar.getInstance();
        ((TextView)findViewById(R.id.inp_state_01)).setText(String.format("%02d/%02d/%02d %02d:%02d", cal.get(Calendar.DAY_OF_MONTH),cal.get(Calendar.MONTH)+1,cal.get(Calendar.YEAR),cal.get(Calendar.HOUR_OF_DAY),cal.get(Calendar.MINUTE)));

        // parse input timeouts
        ((TextView)findViewById(R.id.inp_state_7_0)).setText(String.format("%d", (hexToint(message.substring(16,18))*256 + hexToint(message.substring(18,20))) / 2));
        ((TextView)findViewById(R.id.inp_state_7_1)).setText(String.format("%d", (hexToint(message.substring(20,22))*256 + hexToint(message.substring(22,24))) / 2));
        ((TextView)findViewById(R.id.inp_state_7_2)).setText(String.format("%d", (hexToint(message.substring(24,26))*256 + hexToint(message.substring(26,28))) / 2));
        ((TextView)findViewById(R.id.inp_state_7_3)).setText(String.format("%d", (hexToint(message.substring(28,30))*256 + hexToint(message.substring(30,32))) / 2));
        // Unlike the displayed values above, the timer gets the raw 16-bit values, not halved.
        // Each value is big-endian from two hex pairs; for example "0078" gives 120, which is
        // shown as 60.
        resetStateTimer(
                hexToint(message.substring(16,18))*256 + hexToint(message.substring(18,20)),
                hexToint(message.substring(20,22))*256 + hexToint(message.substring(22,24)),
                hexToint(message.substring(24,26))*256 + hexToint(message.substring(26,28)),
                hexToint(message.substring(28,30))*256 + hexToint(message.substring(30,32)));

        // parse input states
        ((TextView)findViewById(R.id.inp_state_8_0)).setText(message.charAt(32) == '0' ? "0" : "1");
        ((TextView)findViewById(R.id.inp_state_8_1)).setText(message.charAt(33) == '0' ? "0" : "1");
        ((TextView)findViewById(R.id.inp_state_8_2)).setText(message.charAt(34) == '0' ? "0" : "1");
        ((TextView)findViewById(R.id.inp_state_8_3)).setText(message.charAt(35) == '0' ? "0" : "1");

        // parse io states
        String unit2str[]={"", "", " °C", " V"};
        String out_state_str;
        // The type character is '0' plus a value from 0 to 15, so ':' ';' '<' '=' stand for 10 to
        // 13. Adding 8 does not change the type. Any other character leaves this field's text
        // unchanged.
        switch(message.charAt(44)){
            case '0': case '1': case '8': case '9':  // logic
                // Only the exact pair "00" reads as closed; any other byte reads as open.
                out_state_str = message.substring(36,38).equals("00") ? "Kapalı" : "Açık";
                ((TextView)findViewById(R.id.inp_state_9_0)).setText(String.format("%s%s", out_state_str, unit2str[0]));
                break;
            // The raw byte is in half-degree steps offset by 25. For example "5A" = 90 gives 90 /
            // 2 - 25 = 20.0 °C. The comma is replaced because String.format uses the default
            // locale, which may use a comma as the decimal separator.
            case '2': case '3': case ':': case ';':  // temperature
                ((TextView)findViewById(R.id.inp_state_9_0)).setText(String.format("%.1f%s", hexToint(message.substring(36,38)) / 2.0 - 25, unit2str[2]).replace(",","."));
                break;
            // The raw byte is in steps of 1/20 V. For example "F0" = 240 gives 12.00 V.
            case '4': case '5': case '<': case '=':  // voltage
                ((TextView)findViewById(R.id.inp_state_9_0)).setText(String.format("%.2f%s", hexToint(message.substring(36,38)) / 20.0, unit2str[3]).replace(",","."));
                break;
        }
        switch(message.charAt(45)){
            case '0': case '1': case '8': case '9': // logic
                out_state_str = message.substring(38,40).equals("00") ? "Kapalı" : "Açık";
                ((TextView)findViewById(R.id.inp_state_9_1)).setText(String.format("%s%s", out_state_str, unit2str[0]));
                break;
            case '2': case '3': case ':': case ';':  // temperature
                ((TextView)findViewById(R.id.inp_state_9_1)).setText(String.format("%.1f%s", hexToint(message.substring(38,40)) / 2.0 - 25, unit2str[2]).replace(",","."));
                break;
            case '4': case '5': case '<': case '=':  // voltage
                ((TextView)findViewById(R.id.inp_state_9_1)).setText(String.format("%.2f%s", hexToint(message.substring(38,40)) / 20.0, unit2str[3]).replace(",","."));
                break;
        }
        switch(message.charAt(46)){
            case '0': case '1': case '8': case '9': // logic
                out_state_str = message.substring(40,42).equals("00") ? "Kapalı" : "Açık";
                ((TextView)findViewById(R.id.inp_state_9_2)).setText(String.format("%s%s", out_state_str, unit2str[0]));
                break;
            case '2': case '3': case ':': case ';':  // temperature
                ((TextView)findViewById(R.id.inp_state_9_2)).setText(String.format("%.1f%s", hexToint(message.substring(40,42)) / 2.0 - 25, unit2str[2]).replace(",","."));
                break;
            case '4': case '5': case '<': case '=':  // voltage
                ((TextView)findViewById(R.id.inp_state_9_2)).setText(String.format("%.2f%s", hexToint(message.substring(40,42)) / 20.0, unit2str[3]).replace(",","."));
                break;
        }
        switch(message.charAt(47)){
            case '0': case '1': case '8': case '9': // logic
                out_state_str = message.substring(42,44).equals("00") ? "Kapalı" : "Açık";
                ((TextView)findViewById(R.id.inp_state_9_3)).setText(String.format("%s%s", out_state_str, unit2str[0]));
                break;
            case '2': case '3': case ':': case ';':  // temperature
                ((TextView)findViewById(R.id.inp_state_9_3)).setText(String.format("%.1f%s", hexToint(message.substring(42,44)) / 2.0 - 25, unit2str[2]).replace(",","."));
                break;
            case '4': case '5': case '<': case '=':  // voltage
                ((TextView)findViewById(R.id.inp_state_9_3)).setText(String.format("%.2f%s",hexToint(message.substring(42,44)) / 20.0, unit2str[3]).replace(",","."));
                break;
        }

        // parse names, '?' is padding; empty name falls back to its number
        String tmp = message.substring(48,56).replaceAll("\\?","");((TextView)findViewById(R.id.inp_state_11_0)).setText(tmp.equals("") ? "1" : tmp);
        tmp = message.substring(56,64).replaceAll("\\?","");((TextView)findViewById(R.id.inp_state_11_1)).setText(tmp.equals("") ? "2" : tmp);
        tmp = message.substring(64,72).replaceAll("\\?","");((TextView)findViewById(R.id.inp_state_11_2)).setText(tmp.equals("") ? "3" : tmp);
        tmp = message.substring(72,80).replaceAll("\\?","");((TextView)findViewById(R.id.inp_state_11_3)).setText(tmp.equals("") ? "4" : tmp);

        tmp = message.substring(80,88).replaceAll("\\?","");((TextView)findViewById(R.id.inp_state_12_0)).setText(tmp.equals("") ? "1" : tmp);
        tmp = message.substring(88,96).replaceAll("\\?","");((TextView)findViewById(R.id.inp_state_12_1)).setText(tmp.equals("") ? "2" : tmp);
        tmp = message.substring(96,104).replaceAll("\\?","");((TextView)findViewById(R.id.inp_state_12_2)).setText(tmp.equals("") ? "3" : tmp);
        tmp = message.substring(104,112).replaceAll("\\?","");((TextView)findViewById(R.id.inp_state_12_3)).setText(tmp.equals("") ? "4" : tmp);


        // buton tipleri defaultta off olsunlar
        findViewById(R.id.inp_state_7_0_3).performClick();
        findViewById(R.id.inp_state_7_1_3).performClick();
        findViewById(R.id.inp_state_7_2_3).performClick();
        findViewById(R.id.inp_state_7_3_3).performClick();

        // Set only after every field has parsed, so a message that throws earlier never marks the
        // state as read.
        setStateReaded(true);
    }

    /**
     * Version 2 uses the same layout as version 1.
     */
    void parseStatsV2(String message) {
        parseStatsV1(message);
    }

    boolean getStateValid() {
        return true;
    }

    String compileStateMessage() {
        String sms = "";
        switch(getStateVersion()) {
            case 1:
                sms = compileStateMessageV1();
                break;
            case 2:
                sms = compileStateMessageV2();
                break;
            default:
                Log.d("Velmetix", "Bilinmeyen versiyonda yazılamaz");
                Toast.makeText(getApplicationContext(), "Bilinmeyen versiyonda yazılamaz", Toast.LENGTH_LONG).show();
        }
        // The terminator is appended in every case, so an unknown version yields just "!".
        // parseStatsMessage rejects any message without this trailing '!'.
        return sms + "!";
    }

    /**
     * Layout is the version digit followed by four 4-hex-digit timeouts, inputs 0 to 3 in order.
     */
    String compileStateMessageV1() {
        String sms = String.valueOf(getStateVersion());

        // Input 0 timeout
        int toVal = 0;
        if (((RadioButton) findViewById(R.id.inp_state_7_0_0)).isChecked()) {
            // 65535 and 65534 are fixed codes for the first and the unselected option. A typed
            // time can also reach these values, e.g. 18:12:14 gives 65534.
            toVal = 65535;
        } else if (((RadioButton) findViewById(R.id.inp_state_7_0_1)).isChecked()) {
            toVal = 0;
        } else if (((RadioButton) findViewById(R.id.inp_state_7_0_2)).isChecked()) {
            // hh:mm:ss entered by user
            CharSequence str = ((EditText) findViewById(R.id.inp_state_7_0_2_0)).getText();
            // Fixed positions require exactly "hh:mm:ss". Text shorter than 8 characters throws
            // IndexOutOfBoundsException, and non-digits throw NumberFormatException.
            int hour = Integer.parseInt(str.subSequence(0, 2).toString());
            int min = Integer.parseInt(str.subSequence(3, 5).toString());
            int sec = Integer.parseInt(str.subSequence(6, 8).toString());

            // For example "01:30:00" gives 5400, written as hex "1518". Times from 18:12:16 up
            // give more than four hex digits.
            toVal = hour * 60 * 60 + min * 60 + sec;
        } else {
            // Reached when none of the first three buttons is checked.
            toVal = 65534;
        }
        sms += padString(Integer.toHexString(toVal).toUpperCase(), 4, '0', 0);

        // Input 1 timeout
        toVal = 0;
        if (((RadioButton) findViewById(R.id.inp_state_7_1_0)).isChecked()) {
            toVal = 65535;
        } else if (((RadioButton) findViewById(R.id.inp_state_7_1_1)).isChecked()) {
            toVal = 0;
        } else if (((RadioButton) findViewById(R.id.inp_state_7_1_2)).isChecked()) {
            // hh:mm:ss entered by user
            CharSequence str = ((EditText) findViewById(R.id.inp_state_7_1_2_0)).getText();
            int hour = Integer.parseInt(str.subSequence(0, 2).toString());
            int min = Integer.parseInt(str.subSequence(3, 5).toString());
            int sec = Integer.parseInt(str.subSequence(6, 8).toString());

            toVal = hour * 60 * 60 + min * 60 + sec;
        } else {
            toVal = 65534;
        }
        sms += padString(Integer.toHexString(toVal).toUpperCase(), 4, '0', 0);

        // Input 2 timeout
        toVal = 0;
        if (((RadioButton) findViewById(R.id.inp_state_7_2_0)).isChecked()) {
            toVal = 65535;
        } else if (((RadioButton) findViewById(R.id.inp_state_7_2_1)).isChecked()) {
            toVal = 0;
        } else if (((RadioButton) findViewById(R.id.inp_state_7_2_2)).isChecked()) {
            // hh:mm:ss entered by user
            CharSequence str = ((EditText) findViewById(R.id.inp_state_7_2_2_0)).getText();
            int hour = Integer.parseInt(str.subSequence(0, 2).toString());
            int min = Integer.parseInt(str.subSequence(3, 5).toString());
            int sec = Integer.parseInt(str.subSequence(6, 8).toString());

            toVal = hour * 60 * 60 + min * 60 + sec;
        } else {
            toVal = 65534;
        }
        sms += padString(Integer.toHexString(toVal).toUpperCase(), 4, '0', 0);

        // Input 3 timeout
        toVal = 0;
        if (((RadioButton) findViewById(R.id.inp_state_7_3_0)).isChecked()) {
            toVal = 65535;
        } else if (((RadioButton) findViewById(R.id.inp_state_7_3_1)).isChecked()) {
            toVal = 0;
        } else if (((RadioButton) findViewById(R.id.inp_state_7_3_2)).isChecked()) {
            // hh:mm:ss entered by user
            CharSequence str = ((EditText) findViewById(R.id.inp_state_7_3_2_0)).getText();
            int hour = Integer.parseInt(str.subSequence(0, 2).toString());
            int min = Integer.parseInt(str.subSequence(3, 5).toString());
            int sec = Integer.parseInt(str.subSequence(6, 8).toString());

            toVal = hour * 60 * 60 + min * 60 + sec;
        } else {
            toVal = 65534;
        }
        sms += padString(Integer.toHexString(toVal).toUpperCase(), 4, '0', 0);

        return sms;
    }

    /**
     * Version 2 writes the same layout as version 1.
     */
    String compileStateMessageV2() {
        return compileStateMessageV1();
    }

    void parseDataMessage(String message) {
        // Catches only the empty message; any single character passes on to the version check.
        if (message.length() < 1) {
            Log.d("Velmetix", String.format("Parse Error: sms length error <sms:\"%s\">", message));
            Toast.makeText(getApplicationContext(), String.format("Gelen mesaj hatası <sms:\"%s\">", message), Toast.LENGTH_LONG).show();
            setStatusText(getString(R.string.status_err));
            return;
        }

        // Check incoming sms version with this software
        int msg_version = message.charAt(0) - '0';
        // Only versions 1 and 2 have a parser; any other is rejected before it is saved.
        if (msg_version < 1 || msg_version > app_version) {
            Log.d("Velmetix", String.format("Parse Error: SMS version too high (%d), software (%d)", msg_version, app_version));
            Toast.makeText(getApplicationContext(), String.format("Uyumsuz Sürüm (%d), yazılım (%d)", msg_version, app_version), Toast.LENGTH_LONG).show();
            return;
        }

        // Trimming happens after the version was read, so leading whitespace turns charAt(0) into
        // a space and the version check rejects it. The trimmed text keeps its trailing '!'
        // when handed to the parsers.
        String message_text = message.trim();
        try {
            if (!message_text.trim().endsWith("!")) {
                Log.d("Velmetix", "Parse Error: SMS does not end with !");
                Toast.makeText(getApplicationContext(), "Gelen SMS hatalı görünüyor", Toast.LENGTH_LONG).show();
                return;
            }
        }
        catch (Exception e) {
            Log.d("Velmetix", String.format("Checksum err:%s", e));
            return;
        }

        // Save version
        setDataVersion(msg_version);

        // Call parser for each version
        if (msg_version == 1) {
            parseDataMessageV1(message_text);
        } else if (msg_version == 2) {
            parseDataMessageV2(message_text);
        }
    }

    /**
     * Decodes the fixed-layout data message straight into this activity's views. Every findViewById
     * below must resolve in the current layout, because a null result makes the cast-and-call throw.
     * Views may only be touched on the UI thread.
     */
    // 149 karakter:
    void parseDataMessageV2(String message) {
        // Every field sits at a fixed offset, and the highest index read is 147 (field 19 at 143 +
        // 4). This exact-length check is what keeps each substring and charAt below in range. Any
        // other length, including an empty message, is rejected before a single view changes.
        if (message.length() != 149) {
            Log.d("Velmetix", String.format("Mesaj uzunluk hatası:<%s>", message.length()));
            // The method returns at once while the timer runs. onTick does nothing and onFinish
            // fires after about 2000 ms, so the error text appears two seconds later and the
            // values from the last accepted message stay on screen.
            new CountDownTimer(2000, 1000) {
                @Override
                public void onTick(long l) { }
                @Override
                public void onFinish() {
                    setStatusText("Veri mesajı uzunluğu hatalı (149 olmalıydı)");
                }
            }.start();
            return;
        }
        Log.d("Velmetix", String.format("Sorun yok mesaj parse edilecek:<%s>", message));
        // The panel is only ever made visible here and never hidden. Once one message passes the
        // length check, it stays shown for later rejected ones.
        findViewById(R.id.v2_data_show_0).setVisibility(View.VISIBLE);
        // tmp is reused: first as the value of each mask in fields 10 and 11, then as a digit
        // value for field 12, and from field 18 on as the fixed base offset 143.
        int tmp;
        double tmpd;

        ((EditText) findViewById(R.id.inp_data_0)).setText(String.format("%d", message.charAt(0) - '0'));
        // 1 - bit 7 açıksa 3. ve 4. çıkış alanları gösterilir
        ((EditText) findViewById(R.id.inp_data_1)).setText(String.format("%s", message.substring(1,3)));
        // This visibility is recomputed for each accepted message, so a message with bit 7 clear
        // hides what an earlier one showed. The field 12 check boxes switched here still get their
        // checked state further down either way.
        if((getNthFlagFromBitmask(hexToint(message.substring(1,3)), 7))) {
            findViewById(R.id.layout_data_out_3).setVisibility(View.VISIBLE);
            findViewById(R.id.layout_data_out_4).setVisibility(View.VISIBLE);
            findViewById(R.id.btn_data_tab_2).setVisibility(View.VISIBLE);
            findViewById(R.id.btn_data_tab_3).setVisibility(View.VISIBLE);
            findViewById(R.id.inp_data_12_0_2).setVisibility(View.VISIBLE);
            findViewById(R.id.lbl_data_12_0_2).setVisibility(View.VISIBLE);
            findViewById(R.id.inp_data_12_0_3).setVisibility(View.VISIBLE);
            findViewById(R.id.lbl_data_12_0_3).setVisibility(View.VISIBLE);
            findViewById(R.id.inp_data_12_1_2).setVisibility(View.VISIBLE);
            findViewById(R.id.lbl_data_12_1_2).setVisibility(View.VISIBLE);
            findViewById(R.id.inp_data_12_1_3).setVisibility(View.VISIBLE);
            findViewById(R.id.lbl_data_12_1_3).setVisibility(View.VISIBLE);
            findViewById(R.id.inp_data_12_2_2).setVisibility(View.VISIBLE);
            findViewById(R.id.lbl_data_12_2_2).setVisibility(View.VISIBLE);
            findViewById(R.id.inp_data_12_2_3).setVisibility(View.VISIBLE);
            findViewById(R.id.lbl_data_12_2_3).setVisibility(View.VISIBLE);
            findViewById(R.id.inp_data_12_3_2).setVisibility(View.VISIBLE);
            findViewById(R.id.lbl_data_12_3_2).setVisibility(View.VISIBLE);
            findViewById(R.id.inp_data_12_3_3).setVisibility(View.VISIBLE);
            findViewById(R.id.lbl_data_12_3_3).setVisibility(View.VISIBLE);
        } else {
            // GONE takes the output layouts and tab buttons out of the layout. INVISIBLE on field
            // 12 boxes 2 and 3 keeps their space, so boxes 0 and 1 do not move.
            findViewById(R.id.layout_data_out_3).setVisibility(View.GONE);
            findViewById(R.id.layout_data_out_4).setVisibility(View.GONE);
            findViewById(R.id.btn_data_tab_2).setVisibility(View.GONE);
            findViewById(R.id.btn_data_tab_3).setVisibility(View.GONE);
            findViewById(R.id.inp_data_12_0_2).setVisibility(View.INVISIBLE);
            findViewById(R.id.lbl_data_12_0_2).setVisibility(View.INVISIBLE);
            findViewById(R.id.inp_data_12_0_3).setVisibility(View.INVISIBLE);
            findViewById(R.id.lbl_data_12_0_3).setVisibility(View.INVISIBLE);
            findViewById(R.id.inp_data_12_1_2).setVisibility(View.INVISIBLE);
            findViewById(R.id.lbl_data_12_1_2).setVisibility(View.INVISIBLE);
            findViewById(R.id.inp_data_12_1_3).setVisibility(View.INVISIBLE);
            findViewById(R.id.lbl_data_12_1_3).setVisibility(View.INVISIBLE);
            findViewById(R.id.inp_data_12_2_2).setVisibility(View.INVISIBLE);
            findViewById(R.id.lbl_data_12_2_2).setVisibility(View.INVISIBLE);
            findViewById(R.id.inp_data_12_2_3).setVisibility(View.INVISIBLE);
            findViewById(R.id.lbl_data_12_2_3).setVisibility(View.INVISIBLE);
            findViewById(R.id.inp_data_12_3_2).setVisibility(View.INVISIBLE);
            findViewById(R.id.lbl_data_12_3_2).setVisibility(View.INVISIBLE);
            findViewById(R.id.inp_data_12_3_3).setVisibility(View.INVISIBLE);
            findViewById(R.id.lbl_data_12_3_3).setVisibility(View.INVISIBLE);
        }

        // 2 - '?' dolgusu atılır
        String tmp2 = message.substring(3,7).replaceAll("\\?", "");
        ((EditText) findViewById(R.id.inp_data_2)).setText(String.format("%s", tmp2));

        // 3
        ((EditText) findViewById(R.id.inp_data_3)).setText(String.format("%s", message.charAt(7) - '0'));

        // 4
        ((EditText) findViewById(R.id.inp_data_4)).setText(String.format("%s", message.charAt(8) - '0'));
        // 5/8 çıkış
        ((RadioButton) findViewById(R.id.inp_data_5_8_0_0)).setChecked(message.charAt(9) < '8');
        ((RadioButton) findViewById(R.id.inp_data_5_8_0_1)).setChecked(message.charAt(9) >= '8');
        ((RadioButton) findViewById(R.id.inp_data_5_8_1_0)).setChecked(message.charAt(10) < '8');
        ((RadioButton) findViewById(R.id.inp_data_5_8_1_1)).setChecked(message.charAt(10) >= '8');
        ((RadioButton) findViewById(R.id.inp_data_5_8_2_0)).setChecked(message.charAt(11) < '8');
        ((RadioButton) findViewById(R.id.inp_data_5_8_2_1)).setChecked(message.charAt(11) >= '8');
        ((RadioButton) findViewById(R.id.inp_data_5_8_3_0)).setChecked(message.charAt(12) < '8');
        ((RadioButton) findViewById(R.id.inp_data_5_8_3_1)).setChecked(message.charAt(12) >= '8');

        // 5 - Sinyal tipleri
        String[] triggerTypes = {"Kontak kapanınca", "Kontak açılınca",  "Sıcaklık düşünce",
                "Sıcaklık yükselince",  "Gerilim düşünce",  "Gelirim yükselince", "rezerve1",
                "rezerve2"};
        ((EditText) findViewById(R.id.inp_data_5_0)).setText(triggerTypes[(message.charAt(9) - '0') % 8]);
        ((EditText) findViewById(R.id.inp_data_5_1)).setText(triggerTypes[(message.charAt(10) - '0') % 8]);
        ((EditText) findViewById(R.id.inp_data_5_2)).setText(triggerTypes[(message.charAt(11) - '0') % 8]);
        ((EditText) findViewById(R.id.inp_data_5_3)).setText(triggerTypes[(message.charAt(12) - '0') % 8]);

        // 6 - süreler (hhmmss)
        ((EditText) findViewById(R.id.inp_data_6_0)).setText(intToHhmmss(hexToint(message.substring(13,15))));
        ((EditText) findViewById(R.id.inp_data_6_1)).setText(intToHhmmss(hexToint(message.substring(15,17))));
        ((EditText) findViewById(R.id.inp_data_6_2)).setText(intToHhmmss(hexToint(message.substring(17,19))));
        ((EditText) findViewById(R.id.inp_data_6_3)).setText(intToHhmmss(hexToint(message.substring(19,21))));

        // 7 - süreler (hhmmss)
        ((EditText) findViewById(R.id.inp_data_7_0)).setText(intToHhmmss(hexToint(message.substring(21,23))));
        ((EditText) findViewById(R.id.inp_data_7_1)).setText(intToHhmmss(hexToint(message.substring(23,25))));
        ((EditText) findViewById(R.id.inp_data_7_2)).setText(intToHhmmss(hexToint(message.substring(25,27))));
        ((EditText) findViewById(R.id.inp_data_7_3)).setText(intToHhmmss(hexToint(message.substring(27,29))));

        // 8 - Sıcaklık (/2 - 25) veya gerilim (/20) değeri
        if(((EditText) findViewById(R.id.inp_data_5_0)).getText().toString().equals("Sıcaklık düşünce") ||
                ((EditText) findViewById(R.id.inp_data_5_0)).getText().toString().equals("Sıcaklık yükselince")){
            // The branch is chosen from the text already written into inp_data_5_0 from
            // triggerTypes[(char 9 - '0') % 8]. These literals must therefore match the triggerTypes entries
            // character for character, spelling included. For digit characters, '2' and '3' give a
            // temperature type and '4' and '5' a voltage type, while '8' and '9' fold back to the
            // two contact types. Any other type leaves inp_data_8_0 holding whatever it showed
            // before.
            tmpd = hexToint(message.substring(29,31));
            // tmpd is a double, so halving keeps the half step: a raw 51 gives 25.5 - 25 = 0.5,
            // 100 gives 25.0 and 0 gives -25.0. String.format uses the default locale, which may
            // write a decimal comma, and the replace turns it back into a dot.
            tmpd = tmpd / 2 - 25;
            ((EditText) findViewById(R.id.inp_data_8_0)).setText(String.format("%.1f", tmpd).replace(",", "."));
        } else if (((EditText) findViewById(R.id.inp_data_5_0)).getText().toString().equals("Gerilim düşünce") ||
                ((EditText) findViewById(R.id.inp_data_5_0)).getText().toString().equals("Gelirim yükselince")){
            // Voltage is stored in twentieths: a raw 240 gives 240 / 20. = 12.00, and 1 gives
            // 0.05.
            tmpd = hexToint(message.substring(29,31));
            ((EditText) findViewById(R.id.inp_data_8_0)).setText(String.format("%.2f", tmpd/20.).replace(",", "."));
        }

        if(((EditText) findViewById(R.id.inp_data_5_1)).getText().toString().equals("Sıcaklık düşünce") ||
                ((EditText) findViewById(R.id.inp_data_5_1)).getText().toString().equals("Sıcaklık yükselince")){
            // Output 1 reads its raw value from chars 31-32. Outputs 2 and 3 use 33-34 and 35-36,
            // each chosen by its own inp_data_5_x text.
            tmpd = hexToint(message.substring(31,33));
            tmpd = tmpd / 2 - 25;
            ((EditText) findViewById(R.id.inp_data_8_1)).setText(String.format("%.1f", tmpd).replace(",", "."));
        } else if (((EditText) findViewById(R.id.inp_data_5_1)).getText().toString().equals("Gerilim düşünce") ||
                ((EditText) findViewById(R.id.inp_data_5_1)).getText().toString().equals("Gelirim yükselince")){
            tmpd = hexToint(message.substring(31,33));
            ((EditText) findViewById(R.id.inp_data_8_1)).setText(String.format("%.2f", tmpd/20.).replace(",", "."));
        }

        if(((EditText) findViewById(R.id.inp_data_5_2)).getText().toString().equals("Sıcaklık düşünce") ||
                ((EditText) findViewById(R.id.inp_data_5_2)).getText().toString().equals("Sıcaklık yükselince")){
            tmpd = hexToint(message.substring(33,35));
            tmpd = tmpd / 2 - 25;
            ((EditText) findViewById(R.id.inp_data_8_2)).setText(String.format("%.1f", tmpd).replace(",", "."));
        } else if (((EditText) findViewById(R.id.inp_data_5_2)).getText().toString().equals("Gerilim düşünce") ||
                ((EditText) findViewById(R.id.inp_data_5_2)).getText().toString().equals("Gelirim yükselince")){
            tmpd = hexToint(message.substring(33,35));
            ((EditText) findViewById(R.id.inp_data_8_2)).setText(String.format("%.2f", tmpd/20.).replace(",", "."));
        }

        if(((EditText) findViewById(R.id.inp_data_5_3)).getText().toString().equals("Sıcaklık düşünce") ||
                ((EditText) findViewById(R.id.inp_data_5_3)).getText().toString().equals("Sıcaklık yükselince")){
            tmpd = hexToint(message.substring(35,37));
            tmpd = tmpd / 2 - 25;
            ((EditText) findViewById(R.id.inp_data_8_3)).setText(String.format("%.1f", tmpd).replace(",", "."));
        } else if (((EditText) findViewById(R.id.inp_data_5_3)).getText().toString().equals("Gerilim düşünce") ||
                ((EditText) findViewById(R.id.inp_data_5_3)).getText().toString().equals("Gelirim yükselince")){
            tmpd = hexToint(message.substring(35,37));
            ((EditText) findViewById(R.id.inp_data_8_3)).setText(String.format("%.2f", tmpd/20.).replace(",", "."));
        }

        // 10 - eşleşme bitmaskleri
        tmp= hexToint(message.substring(37,39));
        ((CheckBox) findViewById(R.id.inp_data_10_0_0)).setChecked(getNthFlagFromBitmask(tmp, 0));
        ((CheckBox) findViewById(R.id.inp_data_10_0_1)).setChecked(getNthFlagFromBitmask(tmp, 1));
        ((CheckBox) findViewById(R.id.inp_data_10_0_2)).setChecked(getNthFlagFromBitmask(tmp, 2));
        ((CheckBox) findViewById(R.id.inp_data_10_0_3)).setChecked(getNthFlagFromBitmask(tmp, 3));
        ((CheckBox) findViewById(R.id.inp_data_10_0_4)).setChecked(getNthFlagFromBitmask(tmp, 4));
        ((CheckBox) findViewById(R.id.inp_data_10_0_5)).setChecked(getNthFlagFromBitmask(tmp, 5));
        ((CheckBox) findViewById(R.id.inp_data_10_0_6)).setChecked(getNthFlagFromBitmask(tmp, 6));
        ((CheckBox) findViewById(R.id.inp_data_10_0_7)).setChecked(getNthFlagFromBitmask(tmp, 7));

        // Field 10 continues in two-character steps from 37 up to 48, six masks in all. Check box
        // k of each row takes getNthFlagFromBitmask(tmp, k).
        tmp = hexToint(message.substring(39,41));
        ((CheckBox) findViewById(R.id.inp_data_10_1_0)).setChecked(getNthFlagFromBitmask(tmp, 0));
        ((CheckBox) findViewById(R.id.inp_data_10_1_1)).setChecked(getNthFlagFromBitmask(tmp, 1));
        ((CheckBox) findViewById(R.id.inp_data_10_1_2)).setChecked(getNthFlagFromBitmask(tmp, 2));
        ((CheckBox) findViewById(R.id.inp_data_10_1_3)).setChecked(getNthFlagFromBitmask(tmp, 3));
        ((CheckBox) findViewById(R.id.inp_data_10_1_4)).setChecked(getNthFlagFromBitmask(tmp, 4));
        ((CheckBox) findViewById(R.id.inp_data_10_1_5)).setChecked(getNthFlagFromBitmask(tmp, 5));
        ((CheckBox) findViewById(R.id.inp_data_10_1_6)).setChecked(getNthFlagFromBitmask(tmp, 6));
        ((CheckBox) findViewById(R.id.inp_data_10_1_7)).setChecked(getNthFlagFromBitmask(tmp, 7));

        tmp = hexToint(message.substring(41,43));
        ((CheckBox) findViewById(R.id.inp_data_10_2_0)).setChecked(getNthFlagFromBitmask(tmp, 0));
        ((CheckBox) findViewById(R.id.inp_data_10_2_1)).setChecked(getNthFlagFromBitmask(tmp, 1));
        ((CheckBox) findViewById(R.id.inp_data_10_2_2)).setChecked(getNthFlagFromBitmask(tmp, 2));
        ((CheckBox) findViewById(R.id.inp_data_10_2_3)).setChecked(getNthFlagFromBitmask(tmp, 3));
        ((CheckBox) findViewById(R.id.inp_data_10_2_4)).setChecked(getNthFlagFromBitmask(tmp, 4));
        ((CheckBox) findViewById(R.id.inp_data_10_2_5)).setChecked(getNthFlagFromBitmask(tmp, 5));
        ((CheckBox) findViewById(R.id.inp_data_10_2_6)).setChecked(getNthFlagFromBitmask(tmp, 6));
        ((CheckBox) findViewById(R.id.inp_data_10_2_7)).setChecked(getNthFlagFromBitmask(tmp, 7));

        tmp = hexToint(message.substring(43,45));
        ((CheckBox) findViewById(R.id.inp_data_10_3_0)).setChecked(getNthFlagFromBitmask(tmp, 0));
        ((CheckBox) findViewById(R.id.inp_data_10_3_1)).setChecked(getNthFlagFromBitmask(tmp, 1));
        ((CheckBox) findViewById(R.id.inp_data_10_3_2)).setChecked(getNthFlagFromBitmask(tmp, 2));
        ((CheckBox) findViewById(R.id.inp_data_10_3_3)).setChecked(getNthFlagFromBitmask(tmp, 3));
        ((CheckBox) findViewById(R.id.inp_data_10_3_4)).setChecked(getNthFlagFromBitmask(tmp, 4));
        ((CheckBox) findViewById(R.id.inp_data_10_3_5)).setChecked(getNthFlagFromBitmask(tmp, 5));
        ((CheckBox) findViewById(R.id.inp_data_10_3_6)).setChecked(getNthFlagFromBitmask(tmp, 6));
        ((CheckBox) findViewById(R.id.inp_data_10_3_7)).setChecked(getNthFlagFromBitmask(tmp, 7));

        tmp = hexToint(message.substring(45,47));
        ((CheckBox) findViewById(R.id.inp_data_10_4_0)).setChecked(getNthFlagFromBitmask(tmp, 0));
        ((CheckBox) findViewById(R.id.inp_data_10_4_1)).setChecked(getNthFlagFromBitmask(tmp, 1));
        ((CheckBox) findViewById(R.id.inp_data_10_4_2)).setChecked(getNthFlagFromBitmask(tmp, 2));
        ((CheckBox) findViewById(R.id.inp_data_10_4_3)).setChecked(getNthFlagFromBitmask(tmp, 3));
        ((CheckBox) findViewById(R.id.inp_data_10_4_4)).setChecked(getNthFlagFromBitmask(tmp, 4));
        ((CheckBox) findViewById(R.id.inp_data_10_4_5)).setChecked(getNthFlagFromBitmask(tmp, 5));
        ((CheckBox) findViewById(R.id.inp_data_10_4_6)).setChecked(getNthFlagFromBitmask(tmp, 6));
        ((CheckBox) findViewById(R.id.inp_data_10_4_7)).setChecked(getNthFlagFromBitmask(tmp, 7));

        tmp = hexToint(message.substring(47,49));
        ((CheckBox) findViewById(R.id.inp_data_10_5_0)).setChecked(getNthFlagFromBitmask(tmp, 0));
        ((CheckBox) findViewById(R.id.inp_data_10_5_1)).setChecked(getNthFlagFromBitmask(tmp, 1));
        ((CheckBox) findViewById(R.id.inp_data_10_5_2)).setChecked(getNthFlagFromBitmask(tmp, 2));
        ((CheckBox) findViewById(R.id.inp_data_10_5_3)).setChecked(getNthFlagFromBitmask(tmp, 3));
        ((CheckBox) findViewById(R.id.inp_data_10_5_4)).setChecked(getNthFlagFromBitmask(tmp, 4));
        ((CheckBox) findViewById(R.id.inp_data_10_5_5)).setChecked(getNthFlagFromBitmask(tmp, 5));
        ((CheckBox) findViewById(R.id.inp_data_10_5_6)).setChecked(getNthFlagFromBitmask(tmp, 6));
        ((CheckBox) findViewById(R.id.inp_data_10_5_7)).setChecked(getNthFlagFromBitmask(tmp, 7));

        // 11 - bitmaskler
        tmp = hexToint(message.substring(49,51));
        ((CheckBox) findViewById(R.id.inp_data_11_0_0)).setChecked(getNthFlagFromBitmask(tmp, 0));
        ((CheckBox) findViewById(R.id.inp_data_11_0_1)).setChecked(getNthFlagFromBitmask(tmp, 1));
        ((CheckBox) findViewById(R.id.inp_data_11_0_2)).setChecked(getNthFlagFromBitmask(tmp, 2));
        ((CheckBox) findViewById(R.id.inp_data_11_0_3)).setChecked(getNthFlagFromBitmask(tmp, 3));
        ((CheckBox) findViewById(R.id.inp_data_11_0_4)).setChecked(getNthFlagFromBitmask(tmp, 4));
        ((CheckBox) findViewById(R.id.inp_data_11_0_5)).setChecked(getNthFlagFromBitmask(tmp, 5));
        ((CheckBox) findViewById(R.id.inp_data_11_0_6)).setChecked(getNthFlagFromBitmask(tmp, 6));
        ((CheckBox) findViewById(R.id.inp_data_11_0_7)).setChecked(getNthFlagFromBitmask(tmp, 7));

        // Field 11 has four masks, starting at 49, 51, 53 and 55, two characters each.
        tmp = hexToint(message.substring(51,53));
        ((CheckBox) findViewById(R.id.inp_data_11_1_0)).setChecked(getNthFlagFromBitmask(tmp, 0));
        ((CheckBox) findViewById(R.id.inp_data_11_1_1)).setChecked(getNthFlagFromBitmask(tmp, 1));
        ((CheckBox) findViewById(R.id.inp_data_11_1_2)).setChecked(getNthFlagFromBitmask(tmp, 2));
        ((CheckBox) findViewById(R.id.inp_data_11_1_3)).setChecked(getNthFlagFromBitmask(tmp, 3));
        ((CheckBox) findViewById(R.id.inp_data_11_1_4)).setChecked(getNthFlagFromBitmask(tmp, 4));
        ((CheckBox) findViewById(R.id.inp_data_11_1_5)).setChecked(getNthFlagFromBitmask(tmp, 5));
        ((CheckBox) findViewById(R.id.inp_data_11_1_6)).setChecked(getNthFlagFromBitmask(tmp, 6));
        ((CheckBox) findViewById(R.id.inp_data_11_1_7)).setChecked(getNthFlagFromBitmask(tmp, 7));

        tmp= hexToint(message.substring(53,55));
        ((CheckBox) findViewById(R.id.inp_data_11_2_0)).setChecked(getNthFlagFromBitmask(tmp, 0));
        ((CheckBox) findViewById(R.id.inp_data_11_2_1)).setChecked(getNthFlagFromBitmask(tmp, 1));
        ((CheckBox) findViewById(R.id.inp_data_11_2_2)).setChecked(getNthFlagFromBitmask(tmp, 2));
        ((CheckBox) findViewById(R.id.inp_data_11_2_3)).setChecked(getNthFlagFromBitmask(tmp, 3));
        ((CheckBox) findViewById(R.id.inp_data_11_2_4)).setChecked(getNthFlagFromBitmask(tmp, 4));
        ((CheckBox) findViewById(R.id.inp_data_11_2_5)).setChecked(getNthFlagFromBitmask(tmp, 5));
        ((CheckBox) findViewById(R.id.inp_data_11_2_6)).setChecked(getNthFlagFromBitmask(tmp, 6));
        ((CheckBox) findViewById(R.id.inp_data_11_2_7)).setChecked(getNthFlagFromBitmask(tmp, 7));

        tmp = hexToint(message.substring(55,57));
        ((CheckBox) findViewById(R.id.inp_data_11_3_0)).setChecked(getNthFlagFromBitmask(tmp, 0));
        ((CheckBox) findViewById(R.id.inp_data_11_3_1)).setChecked(getNthFlagFromBitmask(tmp, 1));
        ((CheckBox) findViewById(R.id.inp_data_11_3_2)).setChecked(getNthFlagFromBitmask(tmp, 2));
        ((CheckBox) findViewById(R.id.inp_data_11_3_3)).setChecked(getNthFlagFromBitmask(tmp, 3));
        ((CheckBox) findViewById(R.id.inp_data_11_3_4)).setChecked(getNthFlagFromBitmask(tmp, 4));
        ((CheckBox) findViewById(R.id.inp_data_11_3_5)).setChecked(getNthFlagFromBitmask(tmp, 5));
        ((CheckBox) findViewById(R.id.inp_data_11_3_6)).setChecked(getNthFlagFromBitmask(tmp, 6));
        ((CheckBox) findViewById(R.id.inp_data_11_3_7)).setChecked(getNthFlagFromBitmask(tmp, 7));

        // 12 - tek haneli 4 bitlik maskeler
        tmp = hexToint("0" + message.charAt(57));
        ((CheckBox) findViewById(R.id.inp_data_12_0_0)).setChecked(getNthFlagFromBitmask(tmp, 0));
        ((CheckBox) findViewById(R.id.inp_data_12_0_1)).setChecked(getNthFlagFromBitmask(tmp, 1));
        ((CheckBox) findViewById(R.id.inp_data_12_0_2)).setChecked(getNthFlagFromBitmask(tmp, 2));
        ((CheckBox) findViewById(R.id.inp_data_12_0_3)).setChecked(getNthFlagFromBitmask(tmp, 3));

        tmp = hexToint("0" + message.charAt(58));
        ((CheckBox) findViewById(R.id.inp_data_12_1_0)).setChecked(getNthFlagFromBitmask(tmp, 0));
        ((CheckBox) findViewById(R.id.inp_data_12_1_1)).setChecked(getNthFlagFromBitmask(tmp, 1));
        ((CheckBox) findViewById(R.id.inp_data_12_1_2)).setChecked(getNthFlagFromBitmask(tmp, 2));
        ((CheckBox) findViewById(R.id.inp_data_12_1_3)).setChecked(getNthFlagFromBitmask(tmp, 3));

        tmp = hexToint("0" + message.charAt(59));
        ((CheckBox) findViewById(R.id.inp_data_12_2_0)).setChecked(getNthFlagFromBitmask(tmp, 0));
        ((CheckBox) findViewById(R.id.inp_data_12_2_1)).setChecked(getNthFlagFromBitmask(tmp, 1));
        ((CheckBox) findViewById(R.id.inp_data_12_2_2)).setChecked(getNthFlagFromBitmask(tmp, 2));
        ((CheckBox) findViewById(R.id.inp_data_12_2_3)).setChecked(getNthFlagFromBitmask(tmp, 3));

        tmp = hexToint("0" + message.charAt(60));
        ((CheckBox) findViewById(R.id.inp_data_12_3_0)).setChecked(getNthFlagFromBitmask(tmp, 0));
        ((CheckBox) findViewById(R.id.inp_data_12_3_1)).setChecked(getNthFlagFromBitmask(tmp, 1));
        ((CheckBox) findViewById(R.id.inp_data_12_3_2)).setChecked(getNthFlagFromBitmask(tmp, 2));
        ((CheckBox) findViewById(R.id.inp_data_12_3_3)).setChecked(getNthFlagFromBitmask(tmp, 3));

        // 13
        ((EditText) findViewById(R.id.inp_data_13_0)).setText(String.format("%d", message.charAt(61) - '0'));

        ((EditText) findViewById(R.id.inp_data_13_1)).setText(String.format("%d", message.charAt(62) - '0'));
        // Comparing the formatted digit with "0" is the same as comparing char 62 with '0'. The
        // box is checked for any character except '0'.
        if(String.format("%d", message.charAt(62) - '0').equals("0"))
            ((CheckBox) findViewById(R.id.inp_data_13_2)).setChecked(false);
        else
            ((CheckBox) findViewById(R.id.inp_data_13_2)).setChecked(true);

        // 14 - süreler (hhmmss)
        ((EditText) findViewById(R.id.inp_data_14_0)).setText(intToHhmmss(hexToint(message.substring(63,65))));
        ((EditText) findViewById(R.id.inp_data_14_1)).setText(intToHhmmss(hexToint(message.substring(65,67))));
        ((EditText) findViewById(R.id.inp_data_14_2)).setText(intToHhmmss(hexToint(message.substring(67,69))));
        ((EditText) findViewById(R.id.inp_data_14_3)).setText(intToHhmmss(hexToint(message.substring(69,71))));

        // 15 - 8 karakterlik alanlar, '?' dolgusu atılır
        tmp2 = message.substring(71,79).replaceAll("\\?", "");
        ((EditText) findViewById(R.id.inp_data_15_0)).setText(tmp2);
        // Field 15 is four 8-character slots from 71 to 102. The question mark is escaped because
        // replaceAll takes a regex, where a bare "?" is a quantifier with nothing to repeat and
        // throws PatternSyntaxException. Every '?' in a slot is removed, not only trailing ones,
        // so a slot of all '?' becomes an empty field.
        tmp2 = message.substring(79,87).replaceAll("\\?", "");
        ((EditText) findViewById(R.id.inp_data_15_1)).setText(tmp2);
        tmp2 = message.substring(87,95).replaceAll("\\?", "");
        ((EditText) findViewById(R.id.inp_data_15_2)).setText(tmp2);
        tmp2 = message.substring(95,103).replaceAll("\\?", "");
        ((EditText) findViewById(R.id.inp_data_15_3)).setText(tmp2);

        // 16 - 8 karakterlik alanlar, '?' dolgusu atılır
        tmp2 = message.substring(103,111).replaceAll("\\?", "");
        ((EditText) findViewById(R.id.inp_data_16_0)).setText(tmp2);
        // Field 16 repeats the same four-slot layout from 103 to 134, with the same '?' removal.
        tmp2 = message.substring(111,119).replaceAll("\\?", "");
        ((EditText) findViewById(R.id.inp_data_16_1)).setText(tmp2);
        tmp2 = message.substring(119,127).replaceAll("\\?", "");
        ((EditText) findViewById(R.id.inp_data_16_2)).setText(tmp2);
        tmp2 = message.substring(127,135).replaceAll("\\?", "");
        ((EditText) findViewById(R.id.inp_data_16_3)).setText(tmp2);

        // 17 - süreler (hhmmss)
        ((EditText) findViewById(R.id.inp_data_17_0)).setText(intToHhmmss(hexToint(message.substring(135,137))));
        ((EditText) findViewById(R.id.inp_data_17_1)).setText(intToHhmmss(hexToint(message.substring(137,139))));
        ((EditText) findViewById(R.id.inp_data_17_2)).setText(intToHhmmss(hexToint(message.substring(139,141))));
        ((EditText) findViewById(R.id.inp_data_17_3)).setText(intToHhmmss(hexToint(message.substring(141,143))));

        // 18 - Sıcaklık (/2) veya gerilim (/20) hassasiyetleri
        tmp = 143;
        // 0
        if(((EditText) findViewById(R.id.inp_data_5_0)).getText().toString().equals("Sıcaklık düşünce") ||
                ((EditText) findViewById(R.id.inp_data_5_0)).getText().toString().equals("Sıcaklık yükselince")){
            // Field 18 holds one digit per output at 143 to 146. Unlike field 8, there is no -25
            // offset: temperature is just half the digit, so '3' shows 1.5 and '0' shows 0.0.
            tmpd = message.charAt(tmp) - '0';
            tmpd = tmpd / 2;
            ((EditText) findViewById(R.id.inp_data_18_0)).setText(String.format("%.1f", tmpd).replace(",", "."));
        } else if(((EditText) findViewById(R.id.inp_data_5_0)).getText().toString().equals("Gerilim düşünce") ||
                ((EditText) findViewById(R.id.inp_data_5_0)).getText().toString().equals("Gelirim yükselince")){
            // Voltage steps are twentieths here too: '7' shows 0.35 and '9' shows 0.45.
            tmpd = message.charAt(tmp) - '0';
            ((EditText) findViewById(R.id.inp_data_18_0)).setText(String.format("%.2f", tmpd/20.).replace(",", "."));
        }
        // 1
        if(((EditText) findViewById(R.id.inp_data_5_1)).getText().toString().equals("Sıcaklık düşünce") ||
                ((EditText) findViewById(R.id.inp_data_5_1)).getText().toString().equals("Sıcaklık yükselince")){
            // Output 1 reads tmp + 1 = 144, and outputs 2 and 3 read 145 and 146. A type other
            // than temperature or voltage leaves its inp_data_18_x unchanged.
            tmpd = message.charAt(tmp + 1) - '0';
            tmpd = tmpd / 2;
            ((EditText) findViewById(R.id.inp_data_18_1)).setText(String.format("%.1f", tmpd).replace(",", "."));
        } else if(((EditText) findViewById(R.id.inp_data_5_1)).getText().toString().equals("Gerilim düşünce") ||
                ((EditText) findViewById(R.id.inp_data_5_1)).getText().toString().equals("Gelirim yükselince")){
            tmpd = message.charAt(tmp + 1) - '0';
            ((EditText) findViewById(R.id.inp_data_18_1)).setText(String.format("%.2f", tmpd/20.).replace(",", "."));
        }
        // 2
        if(((EditText) findViewById(R.id.inp_data_5_2)).getText().toString().equals("Sıcaklık düşünce") ||
                ((EditText) findViewById(R.id.inp_data_5_2)).getText().toString().equals("Sıcaklık yükselince")){
            tmpd = message.charAt(tmp + 2) - '0';
            tmpd = tmpd / 2;
            ((EditText) findViewById(R.id.inp_data_18_2)).setText(String.format("%.1f", tmpd).replace(",", "."));
        } else if(((EditText) findViewById(R.id.inp_data_5_2)).getText().toString().equals("Gerilim düşünce") ||
                ((EditText) findViewById(R.id.inp_data_5_2)).getText().toString().equals("Gelirim yükselince")){
            tmpd = message.charAt(tmp + 2) - '0';
            ((EditText) findViewById(R.id.inp_data_18_2)).setText(String.format("%.2f", tmpd/20.).replace(",", "."));
        }
        // 3
        if(((EditText) findViewById(R.id.inp_data_5_3)).getText().toString().equals("Sıcaklık düşünce") ||
                ((EditText) findViewById(R.id.inp_data_5_3)).getText().toString().equals("Sıcaklık yükselince")){
            // After this block, field 19 reads the last character used, 147, as digit / 2.0 - 2.5:
            // '5' shows 0.0, '0' shows -2.5 and '9' shows 2.0.
            tmpd = message.charAt(tmp + 3) - '0';
            tmpd = tmpd / 2;
            ((EditText) findViewById(R.id.inp_data_18_3)).setText(String.format("%.1f", tmpd).replace(",", "."));
        } else if(((EditText) findViewById(R.id.inp_data_5_3)).getText().toString().equals("Gerilim düşünce") ||
                ((EditText) findViewById(R.id.inp_data_5_3)).getText().toString().equals("Gelirim yükselince")){
            tmpd = message.charAt(tmp + 3) - '0';
            ((EditText) findViewById(R.id.inp_data_18_3)).setText(String.format("%.2f", tmpd/20.).replace(",", "."));
        }

        // 19
        tmpd = message.charAt(tmp + 4) - '0';
        ((EditText) findViewById(R.id.inp_data_19)).setText(String.format("%.1f", tmpd/2.0-2.5).replace(",", "."));
    }

    void parseDataMessageV1(String incomingMesaj) {
        // Only a message of exactly 148 characters is parsed, and every offset below assumes that
        // layout. On any other length no field is changed. The only visible effect is the status
        // text, which appears 2000 ms later when the timer finishes. The last character read is
        // index 146.
        if (incomingMesaj.length() != 148) {
            Log.d("Velmetix", String.format("Mesaj uzunluk hatası:<%s>", incomingMesaj.length()));
            // CountDownTimer delivers its callbacks on the Looper of the thread that creates it,
            // and the view updates in the parse branch also need that thread. So this method
            // belongs on the UI thread. onTick is empty on purpose, because only onFinish has work
            // to do.
            new CountDownTimer(2000, 1000) {
                public void onTick(long millisUntilFinished) {
                }

                public void onFinish() {
                    setStatusText("Veri mesajı uzunluğu hatalı (148 olmalıydı)");
                }
            }.start();

        } else {
            Log.d("Velmetix", String.format("Sorun yok mesaj parse edilecek:<%s>", incomingMesaj));
            //sorun yok parse et

            findViewById(R.id.v2_data_show_0).setVisibility(View.GONE);//yeni versiyon için
            //version
            {
                EditText et = findViewById(R.id.inp_data_0);
                // Subtracting 48 turns one ASCII digit into its value, so '2' becomes 2. A
                // non-digit character yields its code minus 48; for example 'A' gives 17.
                et.setText(String.format("%d", incomingMesaj.charAt(0) - 48));
            }
            //dev ID
            {
                EditText et = findViewById(R.id.inp_data_1);
                // The two device ID characters are shown as received. The same substring is read
                // as a number in the model check just below.
                et.setText(String.format("%s", incomingMesaj.substring(1, 3)));
            }
            // 3 veya 4 rölli modeli
            if (getNthFlagFromBitmask(hexToint(incomingMesaj.substring(1, 3)), 7)) {
                findViewById(R.id.layout_data_out_3).setVisibility(View.VISIBLE);
                findViewById(R.id.layout_data_out_4).setVisibility(View.VISIBLE);
                findViewById(R.id.btn_data_tab_2).setVisibility(View.VISIBLE);
                findViewById(R.id.btn_data_tab_3).setVisibility(View.VISIBLE);
                findViewById(R.id.inp_data_12_0_2).setVisibility(View.VISIBLE);
                findViewById(R.id.lbl_data_12_0_2).setVisibility(View.VISIBLE);
                findViewById(R.id.inp_data_12_0_3).setVisibility(View.VISIBLE);
                findViewById(R.id.lbl_data_12_0_3).setVisibility(View.VISIBLE);
                findViewById(R.id.inp_data_12_1_2).setVisibility(View.VISIBLE);
                findViewById(R.id.lbl_data_12_1_2).setVisibility(View.VISIBLE);
                findViewById(R.id.inp_data_12_1_3).setVisibility(View.VISIBLE);
                findViewById(R.id.lbl_data_12_1_3).setVisibility(View.VISIBLE);
                findViewById(R.id.inp_data_12_2_2).setVisibility(View.VISIBLE);
                findViewById(R.id.lbl_data_12_2_2).setVisibility(View.VISIBLE);
                findViewById(R.id.inp_data_12_2_3).setVisibility(View.VISIBLE);
                findViewById(R.id.lbl_data_12_2_3).setVisibility(View.VISIBLE);
                findViewById(R.id.inp_data_12_3_2).setVisibility(View.VISIBLE);
                findViewById(R.id.lbl_data_12_3_2).setVisibility(View.VISIBLE);
                findViewById(R.id.inp_data_12_3_3).setVisibility(View.VISIBLE);
                findViewById(R.id.lbl_data_12_3_3).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.layout_data_out_3).setVisibility(View.GONE);
                findViewById(R.id.layout_data_out_4).setVisibility(View.GONE);
                findViewById(R.id.btn_data_tab_2).setVisibility(View.GONE);
                findViewById(R.id.btn_data_tab_3).setVisibility(View.GONE);
                findViewById(R.id.inp_data_12_0_2).setVisibility(View.INVISIBLE);
                findViewById(R.id.lbl_data_12_0_2).setVisibility(View.INVISIBLE);
                findViewById(R.id.inp_data_12_0_3).setVisibility(View.INVISIBLE);
                findViewById(R.id.lbl_data_12_0_3).setVisibility(View.INVISIBLE);
                findViewById(R.id.inp_data_12_1_2).setVisibility(View.INVISIBLE);
                findViewById(R.id.lbl_data_12_1_2).setVisibility(View.INVISIBLE);
                findViewById(R.id.inp_data_12_1_3).setVisibility(View.INVISIBLE);
                findViewById(R.id.lbl_data_12_1_3).setVisibility(View.INVISIBLE);
                findViewById(R.id.inp_data_12_2_2).setVisibility(View.INVISIBLE);
                findViewById(R.id.lbl_data_12_2_2).setVisibility(View.INVISIBLE);
                findViewById(R.id.inp_data_12_2_3).setVisibility(View.INVISIBLE);
                findViewById(R.id.lbl_data_12_2_3).setVisibility(View.INVISIBLE);
                findViewById(R.id.inp_data_12_3_2).setVisibility(View.INVISIBLE);
                findViewById(R.id.lbl_data_12_3_2).setVisibility(View.INVISIBLE);
                findViewById(R.id.inp_data_12_3_3).setVisibility(View.INVISIBLE);
                findViewById(R.id.lbl_data_12_3_3).setVisibility(View.INVISIBLE);
            }

            //deviation data
            {
                String tmp0 = incomingMesaj.substring(3, 7);
                // Every '?' is removed from the four-character deviation field, so "?123" shows
                // "123". A field made only of '?' shows empty.
                tmp0 = tmp0.replaceAll("\\?", "");
                EditText et = findViewById(R.id.inp_data_2);
                et.setText(String.format("%s", tmp0));
            }
            //deviation hour
            {
                EditText et = findViewById(R.id.inp_data_3);
                // This is one character at index 7. %s with an int argument prints the number, so
                // '5' shows "5".
                et.setText(String.format("%s", incomingMesaj.charAt(7) - 48));
            }
            //deviation min
            {
                EditText et = findViewById(R.id.inp_data_4);
                et.setText(String.format("%s", incomingMesaj.charAt(8) - 48));
            }
            //giriş pol-0 its-0
            {
                RadioButton rb0 = findViewById(R.id.inp_data_5_8_0_0);
                // Polarity shares one character with the label index set further down. Values '8'
                // and above select rb1 and anything lower selects rb0, so exactly one of the pair
                // is checked.
                rb0.setChecked(incomingMesaj.charAt(9) < '8');
                RadioButton rb1 = findViewById(R.id.inp_data_5_8_0_1);
                rb1.setChecked(incomingMesaj.charAt(9) >= '8');
            }
            //giriş pol-1 its-0
            {
                RadioButton rb0 = findViewById(R.id.inp_data_5_8_1_0);
                rb0.setChecked(incomingMesaj.charAt(10) < '8');
                RadioButton rb1 = findViewById(R.id.inp_data_5_8_1_1);
                rb1.setChecked(incomingMesaj.charAt(10) >= '8');
            }
            //giriş pol-2 its-0
            {
                RadioButton rb0 = findViewById(R.id.inp_data_5_8_2_0);
                rb0.setChecked(incomingMesaj.charAt(11) < '8');
                RadioButton rb1 = findViewById(R.id.inp_data_5_8_2_1);
                rb1.setChecked(incomingMesaj.charAt(11) >= '8');
            }
            //giriş pol-3 its-0
            {
                RadioButton rb0 = findViewById(R.id.inp_data_5_8_3_0);
                rb0.setChecked(incomingMesaj.charAt(12) < '8');
                RadioButton rb1 = findViewById(R.id.inp_data_5_8_3_1);
                rb1.setChecked(incomingMesaj.charAt(12) >= '8');
            }
            // The order of this array is the wire encoding of the input type. The setting-data and
            // analog blocks also compare field text against these exact strings, so editing an
            // entry changes how those fields are parsed.
            String[] triggerTypes = {
                    "Kontak kapanınca",
                    "Kontak açılınca",
                    "Sıcaklık düşünce",
                    "Sıcaklık yükselince",
                    "Gerilim düşünce",
                    "Gelirim yükselince",
                    "rezerve1",
                    "rezerve2"
            };
            //giriş pol-0 its-0
            {
                EditText et = findViewById(R.id.inp_data_5_0);
                // (digit − 48) % 8 picks the label. '0'..'7' map directly, and '8' and '9' wrap to
                // 0 and 1. The radio buttons above read the same character, so '9' means polarity
                // 1 with label index 1. A character below '0' gives a negative remainder and
                // throws ArrayIndexOutOfBoundsException.
                et.setText(triggerTypes[(incomingMesaj.charAt(9) - 48) % 8]);
            }
            //giriş pol-1 its-1
            {
                EditText et = findViewById(R.id.inp_data_5_1);
                et.setText(triggerTypes[(incomingMesaj.charAt(10) - 48) % 8]);
            }
            //giriş pol-2 its-2
            {
                EditText et = findViewById(R.id.inp_data_5_2);
                et.setText(triggerTypes[(incomingMesaj.charAt(11) - 48) % 8]);
            }
            //giriş pol-3 its-3
            {
                EditText et = findViewById(R.id.inp_data_5_3);
                et.setText(triggerTypes[(incomingMesaj.charAt(12) - 48) % 8]);
            }
            //işklim girişi aktivasyonu solar 1-2-3-4
            {
                EditText et = findViewById(R.id.inp_data_6_0);
                // The four inputs' activation times are consecutive two-character fields at
                // 13..20. Each is converted by hexToint and then formatted by intToHhmmss.
                et.setText(intToHhmmss(hexToint(incomingMesaj.substring(13, 15))));
            }
            {
                EditText et = findViewById(R.id.inp_data_6_1);
                et.setText(intToHhmmss(hexToint(incomingMesaj.substring(15, 17))));
            }
            {
                EditText et = findViewById(R.id.inp_data_6_2);
                et.setText(intToHhmmss(hexToint(incomingMesaj.substring(17, 19))));
            }
            {
                EditText et = findViewById(R.id.inp_data_6_3);
                et.setText(intToHhmmss(hexToint(incomingMesaj.substring(19, 21))));
            }
            //işklim girişi paslanma solar 1-2-3-4
            {
                // The four passive times follow at 21..28, using the same two-character
                // conversion.
                EditText et = findViewById(R.id.inp_data_7_0);
                et.setText(intToHhmmss(hexToint(incomingMesaj.substring(21, 23))));
            }
            {
                EditText et = findViewById(R.id.inp_data_7_1);
                et.setText(intToHhmmss(hexToint(incomingMesaj.substring(23, 25))));
            }
            {
                EditText et = findViewById(R.id.inp_data_7_2);
                et.setText(intToHhmmss(hexToint(incomingMesaj.substring(25, 27))));
            }
            {
                EditText et = findViewById(R.id.inp_data_7_3);
                et.setText(intToHhmmss(hexToint(incomingMesaj.substring(27, 29))));
            }
            //giriş pol-0 its-0 karşılık gelen setting data
            {
                // This block must run after inp_data_5_0 has been filled above, because it
                // branches on that field's text and not on the raw byte. Moved earlier, it would
                // read the label left over from the previous message. The compared strings must
                // match the triggerTypes entries exactly, spelling included. For a temperature input the
                // two-character field at 29..30 becomes hexToint / 2.0 − 25, so 100 shows "25.0".
                // For a voltage input it becomes hexToint / 20.0, so 100 shows "5.00". For any
                // other input type inp_data_8_0 is not touched and keeps its previous text.
                if (!(((EditText) findViewById(R.id.inp_data_5_0)).getText().toString().equals("Sıcaklık düşünce"))
                        && !(((EditText) findViewById(R.id.inp_data_5_0)).getText().toString().equals("Sıcaklık yükselince"))) {
                    if (((EditText) findViewById(R.id.inp_data_5_0)).getText().toString()
                            .equals("Gerilim düşünce") || ((EditText) findViewById(R.id.inp_data_5_0)).getText().toString().equals("Gelirim yükselince")) {
                        EditText et = findViewById(R.id.inp_data_8_0);
                        // String.format uses the device's default locale, which may write a comma
                        // as the decimal separator. Replacing it keeps a dot in the shown text on
                        // every device.
                        et.setText(String.format("%.2f", hexToint(incomingMesaj.substring(29, 31)) / 20.0).replace(",", "."));
                    }
                } else {
                    EditText et = findViewById(R.id.inp_data_8_0);
                    et.setText(String.format("%.1f", hexToint(incomingMesaj.substring(29, 31)) / 2.0 - 25).replace(",", "."));
                }
            }
            //giriş pol-1 its-1 karşılık gelen setting data
            {
                // Same rule for input 1: it reads the label in inp_data_5_1 and the field at
                // 31..32, and leaves inp_data_8_1 unchanged for non-analog types.
                if (!(((EditText) findViewById(R.id.inp_data_5_1)).getText().toString().equals("Sıcaklık düşünce"))
                        && !(((EditText) findViewById(R.id.inp_data_5_1)).getText().toString().equals("Sıcaklık yükselince"))) {
                    if (((EditText) findViewById(R.id.inp_data_5_1)).getText().toString()
                            .equals("Gerilim düşünce") || ((EditText) findViewById(R.id.inp_data_5_1)).getText().toString().equals("Gelirim yükselince")) {
                        EditText et = findViewById(R.id.inp_data_8_1);
                        et.setText(String.format("%.2f", hexToint(incomingMesaj.substring(31, 33)) / 20.0).replace(",", "."));
                    }
                } else {
                    EditText et = findViewById(R.id.inp_data_8_1);
                    et.setText(String.format("%.1f", hexToint(incomingMesaj.substring(31, 33)) / 2.0 - 25).replace(",", "."));
                }
            }
            //giriş pol-2 its-2 karşılık gelen setting data
            {
                // Same rule for input 2: it reads the label in inp_data_5_2 and the field at
                // 33..34, and leaves inp_data_8_2 unchanged for non-analog types.
                if (!(((EditText) findViewById(R.id.inp_data_5_2)).getText().toString().equals("Sıcaklık düşünce"))
                        && !(((EditText) findViewById(R.id.inp_data_5_2)).getText().toString().equals("Sıcaklık yükselince"))) {
                    if (((EditText) findViewById(R.id.inp_data_5_2)).getText().toString().equals("Gerilim düşünce") || ((EditText) findViewById(R.id.inp_data_5_2)).getText().toString().equals("Gelirim yükselince")) {
                        EditText et = findViewById(R.id.inp_data_8_2);
                        et.setText(String.format("%.2f", hexToint(incomingMesaj.substring(33, 35)) / 20.0).replace(",", "."));
                    }
                } else {
                    EditText et = findViewById(R.id.inp_data_8_2);
                    et.setText(String.format("%.1f", hexToint(incomingMesaj.substring(33, 35)) / 2.0 - 25).replace(",", "."));
                }
            }
            //giriş pol-3 its-3 karşılık gelen setting data
            {
                // Same rule for input 3: it reads the label in inp_data_5_3 and the field at
                // 35..36, and leaves inp_data_8_3 unchanged for non-analog types.
                if (!(((EditText) findViewById(R.id.inp_data_5_3)).getText().toString().equals("Sıcaklık düşünce"))
                        && !(((EditText) findViewById(R.id.inp_data_5_3)).getText().toString().equals("Sıcaklık yükselince"))) {
                    if (((EditText) findViewById(R.id.inp_data_5_3)).getText().toString()
                            .equals("Gerilim düşünce") || ((EditText) findViewById(R.id.inp_data_5_3)).getText().toString().equals("Gelirim yükselince")) {
                        EditText et = findViewById(R.id.inp_data_8_3);
                        et.setText(String.format("%.2f", hexToint(incomingMesaj.substring(35, 37)) / 20.0).replace(",", "."));
                    }
                } else {
                    EditText et = findViewById(R.id.inp_data_8_3);
                    et.setText(String.format("%.1f", hexToint(incomingMesaj.substring(35, 37)) / 2.0 - 25).replace(",", "."));
                }
            }
            //işlemlerin data aktivasyonu solat 1
            {
                // Each two-character field drives eight checkboxes: checkbox _n takes flag n of
                // that value. The six activation fields lie at 37..48.
                int tmp = hexToint(incomingMesaj.substring(37, 39));
                CheckBox cb = findViewById(R.id.inp_data_10_0_0);
                cb.setChecked(getNthFlagFromBitmask(tmp, 0));
                cb = findViewById(R.id.inp_data_10_0_1);
                cb.setChecked(getNthFlagFromBitmask(tmp, 1));
                cb = findViewById(R.id.inp_data_10_0_2);
                cb.setChecked(getNthFlagFromBitmask(tmp, 2));
                cb = findViewById(R.id.inp_data_10_0_3);
                cb.setChecked(getNthFlagFromBitmask(tmp, 3));
                cb = findViewById(R.id.inp_data_10_0_4);
                cb.setChecked(getNthFlagFromBitmask(tmp, 4));
                cb = findViewById(R.id.inp_data_10_0_5);
                cb.setChecked(getNthFlagFromBitmask(tmp, 5));
                cb = findViewById(R.id.inp_data_10_0_6);
                cb.setChecked(getNthFlagFromBitmask(tmp, 6));
                cb = findViewById(R.id.inp_data_10_0_7);
                cb.setChecked(getNthFlagFromBitmask(tmp, 7));
            }
            //işlemlerin data aktivasyonu solat 2
            {
                int tmp = hexToint(incomingMesaj.substring(39, 41));
                CheckBox cb = findViewById(R.id.inp_data_10_1_0);
                cb.setChecked(getNthFlagFromBitmask(tmp, 0));
                cb = findViewById(R.id.inp_data_10_1_1);
                cb.setChecked(getNthFlagFromBitmask(tmp, 1));
                cb = findViewById(R.id.inp_data_10_1_2);
                cb.setChecked(getNthFlagFromBitmask(tmp, 2));
                cb = findViewById(R.id.inp_data_10_1_3);
                cb.setChecked(getNthFlagFromBitmask(tmp, 3));
                cb = findViewById(R.id.inp_data_10_1_4);
                cb.setChecked(getNthFlagFromBitmask(tmp, 4));
                cb = findViewById(R.id.inp_data_10_1_5);
                cb.setChecked(getNthFlagFromBitmask(tmp, 5));
                cb = findViewById(R.id.inp_data_10_1_6);
                cb.setChecked(getNthFlagFromBitmask(tmp, 6));
                cb = findViewById(R.id.inp_data_10_1_7);
                cb.setChecked(getNthFlagFromBitmask(tmp, 7));
            }
            //işlemlerin data aktivasyonu solat 3
            {
                int tmp = hexToint(incomingMesaj.substring(41, 43));
                CheckBox cb = findViewById(R.id.inp_data_10_2_0);
                cb.setChecked(getNthFlagFromBitmask(tmp, 0));
                cb = findViewById(R.id.inp_data_10_2_1);
                cb.setChecked(getNthFlagFromBitmask(tmp, 1));
                cb = findViewById(R.id.inp_data_10_2_2);
                cb.setChecked(getNthFlagFromBitmask(tmp, 2));
                cb = findViewById(R.id.inp_data_10_2_3);
                cb.setChecked(getNthFlagFromBitmask(tmp, 3));
                cb = findViewById(R.id.inp_data_10_2_4);
                cb.setChecked(getNthFlagFromBitmask(tmp, 4));
                cb = findViewById(R.id.inp_data_10_2_5);
                cb.setChecked(getNthFlagFromBitmask(tmp, 5));
                cb = findViewById(R.id.inp_data_10_2_6);
                cb.setChecked(getNthFlagFromBitmask(tmp, 6));
                cb = findViewById(R.id.inp_data_10_2_7);
                cb.setChecked(getNthFlagFromBitmask(tmp, 7));
            }
            //işlemlerin data aktivasyonu solat 4
            {
                int tmp = hexToint(incomingMesaj.substring(43, 45));
                CheckBox cb = findViewById(R.id.inp_data_10_3_0);
                cb.setChecked(getNthFlagFromBitmask(tmp, 0));
                cb = findViewById(R.id.inp_data_10_3_1);
                cb.setChecked(getNthFlagFromBitmask(tmp, 1));
                cb = findViewById(R.id.inp_data_10_3_2);
                cb.setChecked(getNthFlagFromBitmask(tmp, 2));
                cb = findViewById(R.id.inp_data_10_3_3);
                cb.setChecked(getNthFlagFromBitmask(tmp, 3));
                cb = findViewById(R.id.inp_data_10_3_4);
                cb.setChecked(getNthFlagFromBitmask(tmp, 4));
                cb = findViewById(R.id.inp_data_10_3_5);
                cb.setChecked(getNthFlagFromBitmask(tmp, 5));
                cb = findViewById(R.id.inp_data_10_3_6);
                cb.setChecked(getNthFlagFromBitmask(tmp, 6));
                cb = findViewById(R.id.inp_data_10_3_7);
                cb.setChecked(getNthFlagFromBitmask(tmp, 7));
            }
            //işlemlerin data aktivasyonu solat 5
            {
                int tmp = hexToint(incomingMesaj.substring(45, 47));
                CheckBox cb = findViewById(R.id.inp_data_10_4_0);
                cb.setChecked(getNthFlagFromBitmask(tmp, 0));
                cb = findViewById(R.id.inp_data_10_4_1);
                cb.setChecked(getNthFlagFromBitmask(tmp, 1));
                cb = findViewById(R.id.inp_data_10_4_2);
                cb.setChecked(getNthFlagFromBitmask(tmp, 2));
                cb = findViewById(R.id.inp_data_10_4_3);
                cb.setChecked(getNthFlagFromBitmask(tmp, 3));
                cb = findViewById(R.id.inp_data_10_4_4);
                cb.setChecked(getNthFlagFromBitmask(tmp, 4));
                cb = findViewById(R.id.inp_data_10_4_5);
                cb.setChecked(getNthFlagFromBitmask(tmp, 5));
                cb = findViewById(R.id.inp_data_10_4_6);
                cb.setChecked(getNthFlagFromBitmask(tmp, 6));
                cb = findViewById(R.id.inp_data_10_4_7);
                cb.setChecked(getNthFlagFromBitmask(tmp, 7));
            }
            //işlemlerin data aktivasyonu solat 6
            {
                int tmp = hexToint(incomingMesaj.substring(47, 49));
                CheckBox cb = findViewById(R.id.inp_data_10_5_0);
                cb.setChecked(getNthFlagFromBitmask(tmp, 0));
                cb = findViewById(R.id.inp_data_10_5_1);
                cb.setChecked(getNthFlagFromBitmask(tmp, 1));
                cb = findViewById(R.id.inp_data_10_5_2);
                cb.setChecked(getNthFlagFromBitmask(tmp, 2));
                cb = findViewById(R.id.inp_data_10_5_3);
                cb.setChecked(getNthFlagFromBitmask(tmp, 3));
                cb = findViewById(R.id.inp_data_10_5_4);
                cb.setChecked(getNthFlagFromBitmask(tmp, 4));
                cb = findViewById(R.id.inp_data_10_5_5);
                cb.setChecked(getNthFlagFromBitmask(tmp, 5));
                cb = findViewById(R.id.inp_data_10_5_6);
                cb.setChecked(getNthFlagFromBitmask(tmp, 6));
                cb = findViewById(R.id.inp_data_10_5_7);
                cb.setChecked(getNthFlagFromBitmask(tmp, 7));
            }
            //işlemlerin data aktivasyonu paslama 1
            {
                // The four passive fields continue at 49..56 with the same flag-to-checkbox
                // mapping.
                int tmp = hexToint(incomingMesaj.substring(49, 51));
                CheckBox cb = findViewById(R.id.inp_data_11_0_0);
                cb.setChecked(getNthFlagFromBitmask(tmp, 0));
                cb = findViewById(R.id.inp_data_11_0_1);
                cb.setChecked(getNthFlagFromBitmask(tmp, 1));
                cb = findViewById(R.id.inp_data_11_0_2);
                cb.setChecked(getNthFlagFromBitmask(tmp, 2));
                cb = findViewById(R.id.inp_data_11_0_3);
                cb.setChecked(getNthFlagFromBitmask(tmp, 3));
                cb = findViewById(R.id.inp_data_11_0_4);
                cb.setChecked(getNthFlagFromBitmask(tmp, 4));
                cb = findViewById(R.id.inp_data_11_0_5);
                cb.setChecked(getNthFlagFromBitmask(tmp, 5));
                cb = findViewById(R.id.inp_data_11_0_6);
                cb.setChecked(getNthFlagFromBitmask(tmp, 6));
                cb = findViewById(R.id.inp_data_11_0_7);
                cb.setChecked(getNthFlagFromBitmask(tmp, 7));
            }
            //işlemlerin data aktivasyonu paslama 2
            {
                int tmp = hexToint(incomingMesaj.substring(51, 53));
                CheckBox cb = findViewById(R.id.inp_data_11_1_0);
                cb.setChecked(getNthFlagFromBitmask(tmp, 0));
                cb = findViewById(R.id.inp_data_11_1_1);
                cb.setChecked(getNthFlagFromBitmask(tmp, 1));
                cb = findViewById(R.id.inp_data_11_1_2);
                cb.setChecked(getNthFlagFromBitmask(tmp, 2));
                cb = findViewById(R.id.inp_data_11_1_3);
                cb.setChecked(getNthFlagFromBitmask(tmp, 3));
                cb = findViewById(R.id.inp_data_11_1_4);
                cb.setChecked(getNthFlagFromBitmask(tmp, 4));
                cb = findViewById(R.id.inp_data_11_1_5);
                cb.setChecked(getNthFlagFromBitmask(tmp, 5));
                cb = findViewById(R.id.inp_data_11_1_6);
                cb.setChecked(getNthFlagFromBitmask(tmp, 6));
                cb = findViewById(R.id.inp_data_11_1_7);
                cb.setChecked(getNthFlagFromBitmask(tmp, 7));
            }
            //işlemlerin data aktivasyonu paslama 3
            {
                int tmp = hexToint(incomingMesaj.substring(53, 55));
                CheckBox cb = findViewById(R.id.inp_data_11_2_0);
                cb.setChecked(getNthFlagFromBitmask(tmp, 0));
                cb = findViewById(R.id.inp_data_11_2_1);
                cb.setChecked(getNthFlagFromBitmask(tmp, 1));
                cb = findViewById(R.id.inp_data_11_2_2);
                cb.setChecked(getNthFlagFromBitmask(tmp, 2));
                cb = findViewById(R.id.inp_data_11_2_3);
                cb.setChecked(getNthFlagFromBitmask(tmp, 3));
                cb = findViewById(R.id.inp_data_11_2_4);
                cb.setChecked(getNthFlagFromBitmask(tmp, 4));
                cb = findViewById(R.id.inp_data_11_2_5);
                cb.setChecked(getNthFlagFromBitmask(tmp, 5));
                cb = findViewById(R.id.inp_data_11_2_6);
                cb.setChecked(getNthFlagFromBitmask(tmp, 6));
                cb = findViewById(R.id.inp_data_11_2_7);
                cb.setChecked(getNthFlagFromBitmask(tmp, 7));
            }
            //işlemlerin data aktivasyonu paslama 4
            {
                int tmp = hexToint(incomingMesaj.substring(55, 57));
                CheckBox cb = findViewById(R.id.inp_data_11_3_0);
                cb.setChecked(getNthFlagFromBitmask(tmp, 0));
                cb = findViewById(R.id.inp_data_11_3_1);
                cb.setChecked(getNthFlagFromBitmask(tmp, 1));
                cb = findViewById(R.id.inp_data_11_3_2);
                cb.setChecked(getNthFlagFromBitmask(tmp, 2));
                cb = findViewById(R.id.inp_data_11_3_3);
                cb.setChecked(getNthFlagFromBitmask(tmp, 3));
                cb = findViewById(R.id.inp_data_11_3_4);
                cb.setChecked(getNthFlagFromBitmask(tmp, 4));
                cb = findViewById(R.id.inp_data_11_3_5);
                cb.setChecked(getNthFlagFromBitmask(tmp, 5));
                cb = findViewById(R.id.inp_data_11_3_6);
                cb.setChecked(getNthFlagFromBitmask(tmp, 6));
                cb = findViewById(R.id.inp_data_11_3_7);
                cb.setChecked(getNthFlagFromBitmask(tmp, 7));
            }
            //Devrenin aktivasyonu 1
            {
                // Each relay's activation is a single character. Prefixing "0" hands hexToint the
                // same two-character form used for the other fields. Checkboxes _0.._3 take flags
                // 0..3 of that value.
                int tmp = hexToint("0" + incomingMesaj.charAt(57));
                Log.i("Velmetix", String.format("Giris 1 Role1 Geldi:%s", incomingMesaj.charAt(57)));
                CheckBox cb = findViewById(R.id.inp_data_12_0_0);
                cb.setChecked(getNthFlagFromBitmask(tmp, 0));
                cb = findViewById(R.id.inp_data_12_0_1);
                cb.setChecked(getNthFlagFromBitmask(tmp, 1));
                cb = findViewById(R.id.inp_data_12_0_2);
                cb.setChecked(getNthFlagFromBitmask(tmp, 2));
                cb = findViewById(R.id.inp_data_12_0_3);
                cb.setChecked(getNthFlagFromBitmask(tmp, 3));
            }
            //Devrenin aktivasyonu 2
            {
                int tmp = hexToint("0" + incomingMesaj.charAt(58));
                CheckBox cb = findViewById(R.id.inp_data_12_1_0);
                cb.setChecked(getNthFlagFromBitmask(tmp, 0));
                cb = findViewById(R.id.inp_data_12_1_1);
                cb.setChecked(getNthFlagFromBitmask(tmp, 1));
                cb = findViewById(R.id.inp_data_12_1_2);
                cb.setChecked(getNthFlagFromBitmask(tmp, 2));
                cb = findViewById(R.id.inp_data_12_1_3);
                cb.setChecked(getNthFlagFromBitmask(tmp, 3));
            }
            //Devrenin aktivasyonu 3
            {
                int tmp = hexToint("0" + incomingMesaj.charAt(59));
                CheckBox cb = findViewById(R.id.inp_data_12_2_0);
                cb.setChecked(getNthFlagFromBitmask(tmp, 0));
                cb = findViewById(R.id.inp_data_12_2_1);
                cb.setChecked(getNthFlagFromBitmask(tmp, 1));
                cb = findViewById(R.id.inp_data_12_2_2);
                cb.setChecked(getNthFlagFromBitmask(tmp, 2));
                cb = findViewById(R.id.inp_data_12_2_3);
                cb.setChecked(getNthFlagFromBitmask(tmp, 3));
            }
            //Devrenin aktivasyonu 4
            {
                int tmp = hexToint("0" + incomingMesaj.charAt(60));
                CheckBox cb = findViewById(R.id.inp_data_12_3_0);
                cb.setChecked(getNthFlagFromBitmask(tmp, 0));
                cb = findViewById(R.id.inp_data_12_3_1);
                cb.setChecked(getNthFlagFromBitmask(tmp, 1));
                cb = findViewById(R.id.inp_data_12_3_2);
                cb.setChecked(getNthFlagFromBitmask(tmp, 2));
                cb = findViewById(R.id.inp_data_12_3_3);
                cb.setChecked(getNthFlagFromBitmask(tmp, 3));
            }
            //Tacho puls hour
            {
                EditText et = findViewById(R.id.inp_data_13_0);
                // Tacho hour and minute are single digits at 61 and 62.
                et.setText(String.format("%d", incomingMesaj.charAt(61) - 48));
            }
            //Tacho puls min
            {
                EditText et = findViewById(R.id.inp_data_13_1);
                et.setText(String.format("%d", incomingMesaj.charAt(62) - 48));
            }
            //Tacho aktivate
            {
                if ((String.format("%d", incomingMesaj.charAt(62) - 48)).equals("0")) {
                    ((CheckBox) findViewById(R.id.inp_data_13_2)).setChecked(false);
                } else {
                    ((CheckBox) findViewById(R.id.inp_data_13_2)).setChecked(true);
                }
            }
            //Debi Temperature aktivate min 1
            {
                EditText et = findViewById(R.id.inp_data_14_0);
                // The four min fields are two-character values at 63..70, formatted like the
                // activation times.
                et.setText(intToHhmmss(hexToint(incomingMesaj.substring(63, 65))));
            }
            //Debi Temperature aktivate min 2
            {
                EditText et = findViewById(R.id.inp_data_14_1);
                et.setText(intToHhmmss(hexToint(incomingMesaj.substring(65, 67))));
            }
            //Debi Temperature aktivate min 3
            {
                EditText et = findViewById(R.id.inp_data_14_2);
                et.setText(intToHhmmss(hexToint(incomingMesaj.substring(67, 69))));
            }
            //debi Temperature aktivate min 4
            {
                EditText et = findViewById(R.id.inp_data_14_3);
                et.setText(intToHhmmss(hexToint(incomingMesaj.substring(69, 71))));
            }
            //Engine puls time 1
            {
                EditText et = findViewById(R.id.inp_data_15_0);
                // Engine pulse times are eight-character fields, eight in a row from 71 to 134.
                // '?' characters are removed from each, so a shorter value shows without them.
                String tmp0 = incomingMesaj.substring(71, 79);
                tmp0 = tmp0.replaceAll("\\?", "");
                et.setText(tmp0);
            }
            //Engine puls time 2
            {
                EditText et = findViewById(R.id.inp_data_15_1);
                String tmp0 = incomingMesaj.substring(79, 87);
                tmp0 = tmp0.replaceAll("\\?", "");
                et.setText(tmp0);
            }
            //Engine puls time 3
            {
                EditText et = findViewById(R.id.inp_data_15_2);
                String tmp0 = incomingMesaj.substring(87, 95);
                tmp0 = tmp0.replaceAll("\\?", "");
                et.setText(tmp0);
            }
            //Engine puls time 4
            {
                EditText et = findViewById(R.id.inp_data_15_3);
                String tmp0 = incomingMesaj.substring(95, 103);
                tmp0 = tmp0.replaceAll("\\?", "");
                et.setText(tmp0);
            }
            //Engine puls time 5
            {
                EditText et = findViewById(R.id.inp_data_16_0);
                String tmp0 = incomingMesaj.substring(103, 111);
                tmp0 = tmp0.replaceAll("\\?", "");
                et.setText(tmp0);
            }
            //Engine puls time 6
            {
                EditText et = findViewById(R.id.inp_data_16_1);
                String tmp0 = incomingMesaj.substring(111, 119);
                tmp0 = tmp0.replaceAll("\\?", "");
                et.setText(tmp0);
            }
            //Engine puls time 7
            {
                EditText et = findViewById(R.id.inp_data_16_2);
                String tmp0 = incomingMesaj.substring(119, 127);
                tmp0 = tmp0.replaceAll("\\?", "");
                et.setText(tmp0);
            }
            //Engine puls time 8
            {
                EditText et = findViewById(R.id.inp_data_16_3);
                String tmp0 = incomingMesaj.substring(127, 135);
                tmp0 = tmp0.replaceAll("\\?", "");
                et.setText(tmp0);
            }
            //Engine run 1
            {
                EditText et = findViewById(R.id.inp_data_17_0);
                // The four engine run fields are two-character values at 135..142.
                et.setText(intToHhmmss(hexToint(incomingMesaj.substring(135, 137))));
            }
            //Engine run 2
            {
                EditText et = findViewById(R.id.inp_data_17_1);
                et.setText(intToHhmmss(hexToint(incomingMesaj.substring(137, 139))));
            }
            //Engine run 3
            {
                EditText et = findViewById(R.id.inp_data_17_2);
                et.setText(intToHhmmss(hexToint(incomingMesaj.substring(139, 141))));
            }
            //Engine run 4
            {
                EditText et = findViewById(R.id.inp_data_17_3);
                et.setText(intToHhmmss(hexToint(incomingMesaj.substring(141, 143))));
            }
            //Solar analog 1
            {
                // This also depends on the label text already set in inp_data_5_0, so it has to
                // stay after those blocks. The value here is one character, not a hexToint field.
                // For temperature it is the digit / 2.0, so '7' shows "3.5". For voltage it is the
                // digit / 20.0, so '7' shows "0.35". For other input types inp_data_18_0 keeps its
                // old text.
                if (!(((EditText) findViewById(R.id.inp_data_5_0)).getText().toString().equals("Sıcaklık düşünce"))
                        && !(((EditText) findViewById(R.id.inp_data_5_0)).getText().toString().equals("Sıcaklık yükselince"))) {
                    if (((EditText) findViewById(R.id.inp_data_5_0)).getText().toString()
                            .equals("Gerilim düşünce") || ((EditText) findViewById(R.id.inp_data_5_0)).getText().toString().equals("Gelirim yükselince")) {
                        EditText et = findViewById(R.id.inp_data_18_0);
                        et.setText(String.format("%.2f", (incomingMesaj.charAt(143) - 48) / 20.0).replace(",", "."));
                    }
                } else {
                    EditText et = findViewById(R.id.inp_data_18_0);
                    et.setText(String.format("%.1f", (incomingMesaj.charAt(143) - 48) / 2.0).replace(",", "."));
                }
            }
            //Solar analog 2
            {
                // Same as input 0, using character 144 and the label in inp_data_5_1.
                if (!(((EditText) findViewById(R.id.inp_data_5_1)).getText().toString().equals("Sıcaklık düşünce"))
                        && !(((EditText) findViewById(R.id.inp_data_5_1)).getText().toString().equals("Sıcaklık yükselince"))) {
                    if (((EditText) findViewById(R.id.inp_data_5_1)).getText().toString()
                            .equals("Gerilim düşünce") || ((EditText) findViewById(R.id.inp_data_5_1)).getText().toString().equals("Gelirim yükselince")) {
                        EditText et = findViewById(R.id.inp_data_18_1);
                        et.setText(String.format("%.2f", (incomingMesaj.charAt(144) - 48) / 20.0).replace(",", "."));
                    }
                } else {
                    EditText et = findViewById(R.id.inp_data_18_1);
                    et.setText(String.format("%.1f", (incomingMesaj.charAt(144) - 48) / 2.0).replace(",", "."));
                }
            }
            //Solar analog 3
            {
                // Same as input 0, using character 145 and the label in inp_data_5_2.
                if (!(((EditText) findViewById(R.id.inp_data_5_2)).getText().toString().equals("Sıcaklık düşünce"))
                        && !(((EditText) findViewById(R.id.inp_data_5_2)).getText().toString().equals("Sıcaklık yükselince"))) {
                    if (((EditText) findViewById(R.id.inp_data_5_2)).getText().toString()
                            .equals("Gerilim düşünce") || ((EditText) findViewById(R.id.inp_data_5_2)).getText().toString().equals("Gelirim yükselince")) {
                        EditText et = findViewById(R.id.inp_data_18_2);
                        et.setText(String.format("%.2f", (incomingMesaj.charAt(145) - 48) / 20.0).replace(",", "."));
                    }
                } else {
                    EditText et = findViewById(R.id.inp_data_18_2);
                    et.setText(String.format("%.1f", (incomingMesaj.charAt(145) - 48) / 2.0).replace(",", "."));
                }
            }
            //Solar analog 4
            {
                // Same as input 0, using character 146 and the label in inp_data_5_3.
                if (!(((EditText) findViewById(R.id.inp_data_5_3)).getText().toString().equals("Sıcaklık düşünce"))
                        && !(((EditText) findViewById(R.id.inp_data_5_3)).getText().toString().equals("Sıcaklık yükselince"))) {
                    if (((EditText) findViewById(R.id.inp_data_5_3)).getText().toString()
                            .equals("Gerilim düşünce") || ((EditText) findViewById(R.id.inp_data_5_3)).getText().toString().equals("Gelirim yükselince")) {
                        EditText et = findViewById(R.id.inp_data_18_3);
                        et.setText(String.format("%.2f", (incomingMesaj.charAt(146) - 48) / 20.0).replace(",", "."));
                    }
                } else {
                    EditText et = findViewById(R.id.inp_data_18_3);
                    et.setText(String.format("%.1f", (incomingMesaj.charAt(146) - 48) / 2.0).replace(",", "."));
                }
            }
        }
    }

    /**
     * This builds the outgoing data message from the fields. When no data has been read it returns
     * "" with no terminator. For an unknown version it shows a toast and returns just "!".
     * Otherwise it returns the version's body followed by "!".
     */
    String compileDataMessage() {
        String mesaj = "";
        //ana note, zaten bir cihazdan veri okunuyor ona göre data yazdırılabilir..

        if (!getDataReaded()) {
            Log.d("Velmetix", "Data önce okunmalı");
            Toast.makeText(getApplicationContext(), "Önce data okunmalı", Toast.LENGTH_LONG).show();
            return "";
        }
        switch (getDataVersion()) {
            case 1:
                mesaj = compileDataMessageV1();
                break;
            case 2:
                mesaj = compileDataMessageV2();
                break;
            // mesaj stays "" here, so after the append below the method returns "!" alone.
            default:
                Log.d("Velmetix", "Bilinmeyen versiyonda yazılamaz");
                Toast.makeText(getApplicationContext(), "Bilinmeyen versiyonda yazılamaz", Toast.LENGTH_LONG).show();
                break;
        }
        // The terminator is appended on every path past the read check, including the
        // unknown-version case.
        mesaj = mesaj + "!";
        return mesaj;

    }

    /**
     * Reads the form and builds the message in a fixed field order; each append adds one field, so
     * reordering the appends changes the layout. It writes to views as well as reading them, so it
     * must run on the UI thread with the layout holding these ids loaded. A numeric field that is
     * empty or not a number throws NumberFormatException, and no message is returned.
     */
    String compileDataMessageV2(){
        StringBuilder builder = new StringBuilder();
        CheckBox data_13_2_temp = findViewById(R.id.inp_data_13_2);
        // When this box is unchecked, the 13_0 and 13_1 fields are reset to "0" and all eight 10_5
        // boxes are cleared before anything is read. The message then carries zeros for them, and
        // the form shows the reset. This block must stay ahead of the reads below; moved after
        // them, the message would carry whatever was on screen.
        if (!data_13_2_temp.isChecked()){
            ((EditText)findViewById(R.id.inp_data_13_0)).setText("0");
            ((EditText)findViewById(R.id.inp_data_13_1)).setText("0");
            ((CheckBox)findViewById(R.id.inp_data_10_5_0)).setChecked(false);
            ((CheckBox)findViewById(R.id.inp_data_10_5_1)).setChecked(false);
            ((CheckBox)findViewById(R.id.inp_data_10_5_2)).setChecked(false);
            ((CheckBox)findViewById(R.id.inp_data_10_5_3)).setChecked(false);
            ((CheckBox)findViewById(R.id.inp_data_10_5_4)).setChecked(false);
            ((CheckBox)findViewById(R.id.inp_data_10_5_5)).setChecked(false);
            ((CheckBox)findViewById(R.id.inp_data_10_5_6)).setChecked(false);
            ((CheckBox)findViewById(R.id.inp_data_10_5_7)).setChecked(false);
        }

        String data_2_temp = "";
        // The position of each text in this array is its trigger code, 0 to 7, so reordering it
        // changes the codes sent. indexOf needs an exact match, and the scale branches below
        // compare against the same texts, including "Gelirim yükselince". A text changed here but
        // not there, or the reverse, selects a different code or scale. Text that is not in the
        // list gives -1, which is sent as '/' or, with the radio option set, as '7'.
        String str2trigger[] = {"Kontak kapanınca","Kontak açılınca","Sıcaklık düşünce","Sıcaklık yükselince",
                                  "Gerilim düşünce","Gelirim yükselince", "rezerve1", "rezerve2"};

        builder.append("2");
        // This text is appended as typed, with no length check, so its length shifts every later
        // field in the message.
        builder.append(((EditText)findViewById(R.id.inp_data_1)).getText().toString());
        data_2_temp = ((EditText)findViewById(R.id.inp_data_2)).getText().toString();
        // A value is sent only when it has exactly four characters. Any other length, empty
        // included, is replaced by "????", so this field still takes four characters.
        if (data_2_temp.length()!=4){
            builder.append("????");
        }
        else{
           builder.append(data_2_temp);
        }
        // One character per value, made by adding the number to '0': 3 becomes '3', 10 becomes ':'
        // and a negative number falls below '0'. Empty or non-numeric text throws
        // NumberFormatException out of this method.
        builder.append((char)(Integer.parseInt(((EditText)findViewById(R.id.inp_data_3)).getText().toString()) + '0'));
        builder.append((char)(Integer.parseInt(((EditText)findViewById(R.id.inp_data_4)).getText().toString()) + '0'));

        // trigger index, plus 8 when the second radio option is selected
        int trigger_code;

        // Worked example: "Sıcaklık yükselince" is index 3, so with the radio option selected the
        // code is 8 + 3 = 11 and the character sent is '0' + 11 = ';'. Any code above 9 lands past
        // '9'.
        trigger_code = (((RadioButton)findViewById(R.id.inp_data_5_8_0_1)).isChecked()?1:0)*8+Arrays.asList(str2trigger).indexOf(((EditText)findViewById(R.id.inp_data_5_0)).getText().toString());
        builder.append((char)(trigger_code + '0'));

        trigger_code = (((RadioButton)findViewById(R.id.inp_data_5_8_1_1)).isChecked()?1:0)*8+Arrays.asList(str2trigger).indexOf(((EditText)findViewById(R.id.inp_data_5_1)).getText().toString());
        builder.append((char)(trigger_code + '0'));
        trigger_code = (((RadioButton)findViewById(R.id.inp_data_5_8_2_1)).isChecked()?1:0)*8+Arrays.asList(str2trigger).indexOf(((EditText)findViewById(R.id.inp_data_5_2)).getText().toString());
        builder.append((char)(trigger_code + '0'));
        trigger_code = (((RadioButton)findViewById(R.id.inp_data_5_8_3_1)).isChecked()?1:0)*8+Arrays.asList(str2trigger).indexOf(((EditText)findViewById(R.id.inp_data_5_3)).getText().toString());
        builder.append((char)(trigger_code + '0'));

        // The hhmmssToInt result is hex-encoded before it goes to padString with 2 and 0x30.
        // toHexString gives one digit below 16 (10 → "A") and three above 255 (256 → "100"), so
        // padString decides the final width. The same encoding is used for the 7_x, 14_x and 17_x
        // groups.
        builder.append(padString(Integer.toHexString(hhmmssToInt(((EditText)findViewById(R.id.inp_data_6_0)).getText().toString())).toUpperCase(),2,0x30,0));
        builder.append(padString(Integer.toHexString(hhmmssToInt(((EditText)findViewById(R.id.inp_data_6_1)).getText().toString())).toUpperCase(),2,0x30,0));
        builder.append(padString(Integer.toHexString(hhmmssToInt(((EditText)findViewById(R.id.inp_data_6_2)).getText().toString())).toUpperCase(),2,0x30,0));
        builder.append(padString(Integer.toHexString(hhmmssToInt(((EditText)findViewById(R.id.inp_data_6_3)).getText().toString())).toUpperCase(),2,0x30,0));

        builder.append(padString(Integer.toHexString(hhmmssToInt(((EditText)findViewById(R.id.inp_data_7_0)).getText().toString())).toUpperCase(),2,0x30,0));
        builder.append(padString(Integer.toHexString(hhmmssToInt(((EditText)findViewById(R.id.inp_data_7_1)).getText().toString())).toUpperCase(),2,0x30,0));
        builder.append(padString(Integer.toHexString(hhmmssToInt(((EditText)findViewById(R.id.inp_data_7_2)).getText().toString())).toUpperCase(),2,0x30,0));
        builder.append(padString(Integer.toHexString(hhmmssToInt(((EditText)findViewById(R.id.inp_data_7_3)).getText().toString())).toUpperCase(),2,0x30,0));

        // The scale of this value follows the trigger text of the same slot, read again from
        // inp_data_5_0. The temperature texts send 50 + 2 × value, the voltage texts send 20 ×
        // value, and any other text sends the value as a whole number. The cast cuts the float
        // product toward zero. Examples: 25 gives 100, hex "64"; 12.5 gives 250, hex "FA"; 12.8
        // gives 256, hex "100", three digits; -30 gives -10, which toHexString writes as
        // "FFFFFFF6". The last branch uses Integer.parseInt, so a decimal point there throws
        // NumberFormatException. Empty text throws in all three branches.
        if (((EditText)findViewById(R.id.inp_data_5_0)).getText().toString().equals("Sıcaklık düşünce") || ((EditText)findViewById(R.id.inp_data_5_0)).getText().toString().equals("Sıcaklık yükselince"))
            builder.append(padString(Integer.toHexString((int)(50+2*Float.parseFloat(((EditText)findViewById(R.id.inp_data_8_0)).getText().toString()))).toUpperCase(),2,0x30,0));
        else if (((EditText)findViewById(R.id.inp_data_5_0)).getText().toString().equals("Gerilim düşünce") || ((EditText)findViewById(R.id.inp_data_5_0)).getText().toString().equals("Gelirim yükselince"))
            builder.append(padString(Integer.toHexString((int)(20*Float.parseFloat(((EditText)findViewById(R.id.inp_data_8_0)).getText().toString()))).toUpperCase(),2,0x30,0));
        else
            builder.append(padString(Integer.toHexString(Integer.parseInt(((EditText)findViewById(R.id.inp_data_8_0)).getText().toString())).toUpperCase(),2,0x30,0));

        // Same rule as the first slot, keyed on inp_data_5_1; slots 2 and 3 below follow it with
        // 5_2 and 5_3.
        if (((EditText)findViewById(R.id.inp_data_5_1)).getText().toString().equals("Sıcaklık düşünce") || ((EditText)findViewById(R.id.inp_data_5_1)).getText().toString().equals("Sıcaklık yükselince"))
            builder.append(padString(Integer.toHexString((int)(50+2*Float.parseFloat(((EditText)findViewById(R.id.inp_data_8_1)).getText().toString()))).toUpperCase(),2,0x30,0));
        else if (((EditText)findViewById(R.id.inp_data_5_1)).getText().toString().equals("Gerilim düşünce") || ((EditText)findViewById(R.id.inp_data_5_1)).getText().toString().equals("Gelirim yükselince"))
            builder.append(padString(Integer.toHexString((int)(20*Float.parseFloat(((EditText)findViewById(R.id.inp_data_8_1)).getText().toString()))).toUpperCase(),2,0x30,0));
        else
            builder.append(padString(Integer.toHexString(Integer.parseInt(((EditText)findViewById(R.id.inp_data_8_1)).getText().toString())).toUpperCase(),2,0x30,0));

        if (((EditText)findViewById(R.id.inp_data_5_2)).getText().toString().equals("Sıcaklık düşünce") || ((EditText)findViewById(R.id.inp_data_5_2)).getText().toString().equals("Sıcaklık yükselince"))
            builder.append(padString(Integer.toHexString((int)(50+2*Float.parseFloat(((EditText)findViewById(R.id.inp_data_8_2)).getText().toString()))).toUpperCase(),2,0x30,0));
        else if (((EditText)findViewById(R.id.inp_data_5_2)).getText().toString().equals("Gerilim düşünce") || ((EditText)findViewById(R.id.inp_data_5_2)).getText().toString().equals("Gelirim yükselince"))
            builder.append(padString(Integer.toHexString((int)(20*Float.parseFloat(((EditText)findViewById(R.id.inp_data_8_2)).getText().toString()))).toUpperCase(),2,0x30,0));
        else
            builder.append(padString(Integer.toHexString(Integer.parseInt(((EditText)findViewById(R.id.inp_data_8_2)).getText().toString())).toUpperCase(),2,0x30,0));

        if (((EditText)findViewById(R.id.inp_data_5_3)).getText().toString().equals("Sıcaklık düşünce") || ((EditText)findViewById(R.id.inp_data_5_3)).getText().toString().equals("Sıcaklık yükselince"))
            builder.append(padString(Integer.toHexString((int)(50+2*Float.parseFloat(((EditText)findViewById(R.id.inp_data_8_3)).getText().toString()))).toUpperCase(),2,0x30,0));
        else if (((EditText)findViewById(R.id.inp_data_5_3)).getText().toString().equals("Gerilim düşünce") || ((EditText)findViewById(R.id.inp_data_5_3)).getText().toString().equals("Gelirim yükselince"))
            builder.append(padString(Integer.toHexString((int)(20*Float.parseFloat(((EditText)findViewById(R.id.inp_data_8_3)).getText().toString()))).toUpperCase(),2,0x30,0));
        else
            builder.append(padString(Integer.toHexString(Integer.parseInt(((EditText)findViewById(R.id.inp_data_8_3)).getText().toString())).toUpperCase(),2,0x30,0));

        boolean data_10_0_0_temp = (((CheckBox)findViewById(R.id.inp_data_10_0_0)).isChecked());
        boolean data_10_0_1_temp = (((CheckBox)findViewById(R.id.inp_data_10_0_1)).isChecked());
        boolean data_10_0_2_temp = (((CheckBox)findViewById(R.id.inp_data_10_0_2)).isChecked());
        boolean data_10_0_3_temp = (((CheckBox)findViewById(R.id.inp_data_10_0_3)).isChecked());
        boolean data_10_0_4_temp = (((CheckBox)findViewById(R.id.inp_data_10_0_4)).isChecked());
        boolean data_10_0_5_temp = (((CheckBox)findViewById(R.id.inp_data_10_0_5)).isChecked());
        boolean data_10_0_6_temp = (((CheckBox)findViewById(R.id.inp_data_10_0_6)).isChecked());
        boolean data_10_0_7_temp = (((CheckBox)findViewById(R.id.inp_data_10_0_7)).isChecked());
        // Each box adds 2^k for its index k, with box 0 as the lowest bit. Boxes 0 and 3 checked
        // give 1 + 8 = 9, hex "9"; all eight give 255, "FF". Math.pow is exact for these powers,
        // so the int cast loses nothing, and the value never needs more than two hex digits. The
        // same packing repeats for every 10_x and 11_x group.
        int data_10_0_integer_temp = (int)(Math.pow(2,0)*(data_10_0_0_temp?1:0)+Math.pow(2,1)*(data_10_0_1_temp?1:0)+Math.pow(2,2)*(data_10_0_2_temp?1:0)+Math.pow(2,3)*(data_10_0_3_temp?1:0)+
                Math.pow(2,4)*(data_10_0_4_temp?1:0)+Math.pow(2,5)*(data_10_0_5_temp?1:0)+Math.pow(2,6)*(data_10_0_6_temp?1:0)+Math.pow(2,7)*(data_10_0_7_temp?1:0));
        builder.append(padString(Integer.toHexString(data_10_0_integer_temp).toUpperCase(),2,0x30,0));

        boolean data_10_1_0_temp = (((CheckBox)findViewById(R.id.inp_data_10_1_0)).isChecked());
        boolean data_10_1_1_temp = (((CheckBox)findViewById(R.id.inp_data_10_1_1)).isChecked());
        boolean data_10_1_2_temp = (((CheckBox)findViewById(R.id.inp_data_10_1_2)).isChecked());
        boolean data_10_1_3_temp = (((CheckBox)findViewById(R.id.inp_data_10_1_3)).isChecked());
        boolean data_10_1_4_temp = (((CheckBox)findViewById(R.id.inp_data_10_1_4)).isChecked());
        boolean data_10_1_5_temp = (((CheckBox)findViewById(R.id.inp_data_10_1_5)).isChecked());
        boolean data_10_1_6_temp = (((CheckBox)findViewById(R.id.inp_data_10_1_6)).isChecked());
        boolean data_10_1_7_temp = (((CheckBox)findViewById(R.id.inp_data_10_1_7)).isChecked());
        int data_10_1_integer_temp = (int)(Math.pow(2,0)*(data_10_1_0_temp?1:0)+Math.pow(2,1)*(data_10_1_1_temp?1:0)+Math.pow(2,2)*(data_10_1_2_temp?1:0)+Math.pow(2,3)*(data_10_1_3_temp?1:0)+
                Math.pow(2,4)*(data_10_1_4_temp?1:0)+Math.pow(2,5)*(data_10_1_5_temp?1:0)+Math.pow(2,6)*(data_10_1_6_temp?1:0)+Math.pow(2,7)*(data_10_1_7_temp?1:0));
        builder.append(padString(Integer.toHexString(data_10_1_integer_temp).toUpperCase(),2,0x30,0));

        boolean data_10_2_0_temp = (((CheckBox)findViewById(R.id.inp_data_10_2_0)).isChecked());
        boolean data_10_2_1_temp = (((CheckBox)findViewById(R.id.inp_data_10_2_1)).isChecked());
        boolean data_10_2_2_temp = (((CheckBox)findViewById(R.id.inp_data_10_2_2)).isChecked());
        boolean data_10_2_3_temp = (((CheckBox)findViewById(R.id.inp_data_10_2_3)).isChecked());
        boolean data_10_2_4_temp = (((CheckBox)findViewById(R.id.inp_data_10_2_4)).isChecked());
        boolean data_10_2_5_temp = (((CheckBox)findViewById(R.id.inp_data_10_2_5)).isChecked());
        boolean data_10_2_6_temp = (((CheckBox)findViewById(R.id.inp_data_10_2_6)).isChecked());
        boolean data_10_2_7_temp = (((CheckBox)findViewById(R.id.inp_data_10_2_7)).isChecked());
        int data_10_2_integer_temp = (int)(Math.pow(2,0)*(data_10_2_0_temp?1:0)+Math.pow(2,1)*(data_10_2_1_temp?1:0)+Math.pow(2,2)*(data_10_2_2_temp?1:0)+Math.pow(2,3)*(data_10_2_3_temp?1:0)+
                Math.pow(2,4)*(data_10_2_4_temp?1:0)+Math.pow(2,5)*(data_10_2_5_temp?1:0)+Math.pow(2,6)*(data_10_2_6_temp?1:0)+Math.pow(2,7)*(data_10_2_7_temp?1:0));
        builder.append(padString(Integer.toHexString(data_10_2_integer_temp).toUpperCase(),2,0x30,0));

        boolean data_10_3_0_temp = (((CheckBox)findViewById(R.id.inp_data_10_3_0)).isChecked());
        boolean data_10_3_1_temp = (((CheckBox)findViewById(R.id.inp_data_10_3_1)).isChecked());
        boolean data_10_3_2_temp = (((CheckBox)findViewById(R.id.inp_data_10_3_2)).isChecked());
        boolean data_10_3_3_temp = (((CheckBox)findViewById(R.id.inp_data_10_3_3)).isChecked());
        boolean data_10_3_4_temp = (((CheckBox)findViewById(R.id.inp_data_10_3_4)).isChecked());
        boolean data_10_3_5_temp = (((CheckBox)findViewById(R.id.inp_data_10_3_5)).isChecked());
        boolean data_10_3_6_temp = (((CheckBox)findViewById(R.id.inp_data_10_3_6)).isChecked());
        boolean data_10_3_7_temp = (((CheckBox)findViewById(R.id.inp_data_10_3_7)).isChecked());
        int data_10_3_integer_temp = (int)(Math.pow(2,0)*(data_10_3_0_temp?1:0)+Math.pow(2,1)*(data_10_3_1_temp?1:0)+Math.pow(2,2)*(data_10_3_2_temp?1:0)+Math.pow(2,3)*(data_10_3_3_temp?1:0)+
                Math.pow(2,4)*(data_10_3_4_temp?1:0)+Math.pow(2,5)*(data_10_3_5_temp?1:0)+Math.pow(2,6)*(data_10_3_6_temp?1:0)+Math.pow(2,7)*(data_10_3_7_temp?1:0));
        builder.append(padString(Integer.toHexString(data_10_3_integer_temp).toUpperCase(),2,0x30,0));

        boolean data_10_4_0_temp = (((CheckBox)findViewById(R.id.inp_data_10_4_0)).isChecked());
        boolean data_10_4_1_temp = (((CheckBox)findViewById(R.id.inp_data_10_4_1)).isChecked());
        boolean data_10_4_2_temp = (((CheckBox)findViewById(R.id.inp_data_10_4_2)).isChecked());
        boolean data_10_4_3_temp = (((CheckBox)findViewById(R.id.inp_data_10_4_3)).isChecked());
        boolean data_10_4_4_temp = (((CheckBox)findViewById(R.id.inp_data_10_4_4)).isChecked());
        boolean data_10_4_5_temp = (((CheckBox)findViewById(R.id.inp_data_10_4_5)).isChecked());
        boolean data_10_4_6_temp = (((CheckBox)findViewById(R.id.inp_data_10_4_6)).isChecked());
        boolean data_10_4_7_temp = (((CheckBox)findViewById(R.id.inp_data_10_4_7)).isChecked());
        int data_10_4_integer_temp = (int)(Math.pow(2,0)*(data_10_4_0_temp?1:0)+Math.pow(2,1)*(data_10_4_1_temp?1:0)+Math.pow(2,2)*(data_10_4_2_temp?1:0)+Math.pow(2,3)*(data_10_4_3_temp?1:0)+
                Math.pow(2,4)*(data_10_4_4_temp?1:0)+Math.pow(2,5)*(data_10_4_5_temp?1:0)+Math.pow(2,6)*(data_10_4_6_temp?1:0)+Math.pow(2,7)*(data_10_4_7_temp?1:0));
        builder.append(padString(Integer.toHexString(data_10_4_integer_temp).toUpperCase(),2,0x30,0));

        // The reset at the top of the method may have just cleared these boxes, in which case this
        // byte is 0.
        boolean data_10_5_0_temp = (((CheckBox)findViewById(R.id.inp_data_10_5_0)).isChecked());
        boolean data_10_5_1_temp = (((CheckBox)findViewById(R.id.inp_data_10_5_1)).isChecked());
        boolean data_10_5_2_temp = (((CheckBox)findViewById(R.id.inp_data_10_5_2)).isChecked());
        boolean data_10_5_3_temp = (((CheckBox)findViewById(R.id.inp_data_10_5_3)).isChecked());
        boolean data_10_5_4_temp = (((CheckBox)findViewById(R.id.inp_data_10_5_4)).isChecked());
        boolean data_10_5_5_temp = (((CheckBox)findViewById(R.id.inp_data_10_5_5)).isChecked());
        boolean data_10_5_6_temp = (((CheckBox)findViewById(R.id.inp_data_10_5_6)).isChecked());
        boolean data_10_5_7_temp = (((CheckBox)findViewById(R.id.inp_data_10_5_7)).isChecked());
        int data_10_5_integer_temp = (int)(Math.pow(2,0)*(data_10_5_0_temp?1:0)+Math.pow(2,1)*(data_10_5_1_temp?1:0)+Math.pow(2,2)*(data_10_5_2_temp?1:0)+Math.pow(2,3)*(data_10_5_3_temp?1:0)+
                Math.pow(2,4)*(data_10_5_4_temp?1:0)+Math.pow(2,5)*(data_10_5_5_temp?1:0)+Math.pow(2,6)*(data_10_5_6_temp?1:0)+Math.pow(2,7)*(data_10_5_7_temp?1:0));
        builder.append(padString(Integer.toHexString(data_10_5_integer_temp).toUpperCase(),2,0x30,0));

        boolean data_11_0_0_temp = (((CheckBox)findViewById(R.id.inp_data_11_0_0)).isChecked());
        boolean data_11_0_1_temp = (((CheckBox)findViewById(R.id.inp_data_11_0_1)).isChecked());
        boolean data_11_0_2_temp = (((CheckBox)findViewById(R.id.inp_data_11_0_2)).isChecked());
        boolean data_11_0_3_temp = (((CheckBox)findViewById(R.id.inp_data_11_0_3)).isChecked());
        boolean data_11_0_4_temp = (((CheckBox)findViewById(R.id.inp_data_11_0_4)).isChecked());
        boolean data_11_0_5_temp = (((CheckBox)findViewById(R.id.inp_data_11_0_5)).isChecked());
        boolean data_11_0_6_temp = (((CheckBox)findViewById(R.id.inp_data_11_0_6)).isChecked());
        boolean data_11_0_7_temp = (((CheckBox)findViewById(R.id.inp_data_11_0_7)).isChecked());
        int data_11_0_integer_temp = (int)(Math.pow(2,0)*(data_11_0_0_temp?1:0)+Math.pow(2,1)*(data_11_0_1_temp?1:0)+Math.pow(2,2)*(data_11_0_2_temp?1:0)+Math.pow(2,3)*(data_11_0_3_temp?1:0)+
                Math.pow(2,4)*(data_11_0_4_temp?1:0)+Math.pow(2,5)*(data_11_0_5_temp?1:0)+Math.pow(2,6)*(data_11_0_6_temp?1:0)+Math.pow(2,7)*(data_11_0_7_temp?1:0));
        builder.append(padString(Integer.toHexString(data_11_0_integer_temp).toUpperCase(),2,0x30,0));

        boolean data_11_1_0_temp = (((CheckBox)findViewById(R.id.inp_data_11_1_0)).isChecked());
        boolean data_11_1_1_temp = (((CheckBox)findViewById(R.id.inp_data_11_1_1)).isChecked());
        boolean data_11_1_2_temp = (((CheckBox)findViewById(R.id.inp_data_11_1_2)).isChecked());
        boolean data_11_1_3_temp = (((CheckBox)findViewById(R.id.inp_data_11_1_3)).isChecked());
        boolean data_11_1_4_temp = (((CheckBox)findViewById(R.id.inp_data_11_1_4)).isChecked());
        boolean data_11_1_5_temp = (((CheckBox)findViewById(R.id.inp_data_11_1_5)).isChecked());
        boolean data_11_1_6_temp = (((CheckBox)findViewById(R.id.inp_data_11_1_6)).isChecked());
        boolean data_11_1_7_temp = (((CheckBox)findViewById(R.id.inp_data_11_1_7)).isChecked());
        int data_11_1_integer_temp = (int)(Math.pow(2,0)*(data_11_1_0_temp?1:0)+Math.pow(2,1)*(data_11_1_1_temp?1:0)+Math.pow(2,2)*(data_11_1_2_temp?1:0)+Math.pow(2,3)*(data_11_1_3_temp?1:0)+
                Math.pow(2,4)*(data_11_1_4_temp?1:0)+Math.pow(2,5)*(data_11_1_5_temp?1:0)+Math.pow(2,6)*(data_11_1_6_temp?1:0)+Math.pow(2,7)*(data_11_1_7_temp?1:0));
        builder.append(padString(Integer.toHexString(data_11_1_integer_temp).toUpperCase(),2,0x30,0));

        boolean data_11_2_0_temp = (((CheckBox)findViewById(R.id.inp_data_11_2_0)).isChecked());
        boolean data_11_2_1_temp = (((CheckBox)findViewById(R.id.inp_data_11_2_1)).isChecked());
        boolean data_11_2_2_temp = (((CheckBox)findViewById(R.id.inp_data_11_2_2)).isChecked());
        boolean data_11_2_3_temp = (((CheckBox)findViewById(R.id.inp_data_11_2_3)).isChecked());
        boolean data_11_2_4_temp = (((CheckBox)findViewById(R.id.inp_data_11_2_4)).isChecked());
        boolean data_11_2_5_temp = (((CheckBox)findViewById(R.id.inp_data_11_2_5)).isChecked());
        boolean data_11_2_6_temp = (((CheckBox)findViewById(R.id.inp_data_11_2_6)).isChecked());
        boolean data_11_2_7_temp = (((CheckBox)findViewById(R.id.inp_data_11_2_7)).isChecked());
        int data_11_2_integer_temp = (int)(Math.pow(2,0)*(data_11_2_0_temp?1:0)+Math.pow(2,1)*(data_11_2_1_temp?1:0)+Math.pow(2,2)*(data_11_2_2_temp?1:0)+Math.pow(2,3)*(data_11_2_3_temp?1:0)+
                Math.pow(2,4)*(data_11_2_4_temp?1:0)+Math.pow(2,5)*(data_11_2_5_temp?1:0)+Math.pow(2,6)*(data_11_2_6_temp?1:0)+Math.pow(2,7)*(data_11_2_7_temp?1:0));
        builder.append(padString(Integer.toHexString(data_11_2_integer_temp).toUpperCase(),2,0x30,0));

        boolean data_11_3_0_temp = (((CheckBox)findViewById(R.id.inp_data_11_3_0)).isChecked());
        boolean data_11_3_1_temp = (((CheckBox)findViewById(R.id.inp_data_11_3_1)).isChecked());
        boolean data_11_3_2_temp = (((CheckBox)findViewById(R.id.inp_data_11_3_2)).isChecked());
        boolean data_11_3_3_temp = (((CheckBox)findViewById(R.id.inp_data_11_3_3)).isChecked());
        boolean data_11_3_4_temp = (((CheckBox)findViewById(R.id.inp_data_11_3_4)).isChecked());
        boolean data_11_3_5_temp = (((CheckBox)findViewById(R.id.inp_data_11_3_5)).isChecked());
        boolean data_11_3_6_temp = (((CheckBox)findViewById(R.id.inp_data_11_3_6)).isChecked());
        boolean data_11_3_7_temp = (((CheckBox)findViewById(R.id.inp_data_11_3_7)).isChecked());
        int data_11_3_integer_temp = (int)(Math.pow(2,0)*(data_11_3_0_temp?1:0)+Math.pow(2,1)*(data_11_3_1_temp?1:0)+Math.pow(2,2)*(data_11_3_2_temp?1:0)+Math.pow(2,3)*(data_11_3_3_temp?1:0)+
                Math.pow(2,4)*(data_11_3_4_temp?1:0)+Math.pow(2,5)*(data_11_3_5_temp?1:0)+Math.pow(2,6)*(data_11_3_6_temp?1:0)+Math.pow(2,7)*(data_11_3_7_temp?1:0));
        builder.append(padString(Integer.toHexString(data_11_3_integer_temp).toUpperCase(),2,0x30,0));

        boolean data_12_0_0_temp = (((CheckBox)findViewById(R.id.inp_data_12_0_0)).isChecked());
        boolean data_12_0_1_temp = (((CheckBox)findViewById(R.id.inp_data_12_0_1)).isChecked());
        boolean data_12_0_2_temp = (((CheckBox)findViewById(R.id.inp_data_12_0_2)).isChecked());
        boolean data_12_0_3_temp = (((CheckBox)findViewById(R.id.inp_data_12_0_3)).isChecked());
        // Four boxes give 0 to 15, so toHexString yields exactly one character and charAt(length -
        // 1) takes all of it. With a fifth box the string could have two digits, and only the last
        // one would be kept.
        int data_12_0_integer_temp = (int)(Math.pow(2,0)*(data_12_0_0_temp?1:0)+Math.pow(2,1)*(data_12_0_1_temp?1:0)+Math.pow(2,2)*(data_12_0_2_temp?1:0)+Math.pow(2,3)*(data_12_0_3_temp?1:0));

        // only the last hex digit is sent
        String data_12_0_temp = Integer.toHexString(data_12_0_integer_temp).toUpperCase();
        // Only this first four-box group is logged, under the tag "Velmetix"; the other three are
        // appended without a log line.
        Log.i("Velmetix", String.format("Giris 1 Role1 gidiyor:%s",data_12_0_temp.charAt(data_12_0_temp.length()-1)));
        builder.append(data_12_0_temp.charAt(data_12_0_temp.length()-1));

        boolean data_12_1_0_temp = (((CheckBox)findViewById(R.id.inp_data_12_1_0)).isChecked());
        boolean data_12_1_1_temp = (((CheckBox)findViewById(R.id.inp_data_12_1_1)).isChecked());
        boolean data_12_1_2_temp = (((CheckBox)findViewById(R.id.inp_data_12_1_2)).isChecked());
        boolean data_12_1_3_temp = (((CheckBox)findViewById(R.id.inp_data_12_1_3)).isChecked());
        int data_12_1_integer_temp = (int)(Math.pow(2,0)*(data_12_1_0_temp?1:0)+Math.pow(2,1)*(data_12_1_1_temp?1:0)+Math.pow(2,2)*(data_12_1_2_temp?1:0)+Math.pow(2,3)*(data_12_1_3_temp?1:0));
        String data_12_1_temp = Integer.toHexString(data_12_1_integer_temp).toUpperCase();
        builder.append(data_12_1_temp.charAt(data_12_1_temp.length()-1));

        boolean data_12_2_0_temp = (((CheckBox)findViewById(R.id.inp_data_12_2_0)).isChecked());
        boolean data_12_2_1_temp = (((CheckBox)findViewById(R.id.inp_data_12_2_1)).isChecked());
        boolean data_12_2_2_temp = (((CheckBox)findViewById(R.id.inp_data_12_2_2)).isChecked());
        boolean data_12_2_3_temp = (((CheckBox)findViewById(R.id.inp_data_12_2_3)).isChecked());
        int data_12_2_integer_temp = (int)(Math.pow(2,0)*(data_12_2_0_temp?1:0)+Math.pow(2,1)*(data_12_2_1_temp?1:0)+Math.pow(2,2)*(data_12_2_2_temp?1:0)+Math.pow(2,3)*(data_12_2_3_temp?1:0));
        String data_12_2_temp = Integer.toHexString(data_12_2_integer_temp).toUpperCase();
        builder.append(data_12_2_temp.charAt(data_12_2_temp.length()-1));

        boolean data_12_3_0_temp = (((CheckBox)findViewById(R.id.inp_data_12_3_0)).isChecked());
        boolean data_12_3_1_temp = (((CheckBox)findViewById(R.id.inp_data_12_3_1)).isChecked());
        boolean data_12_3_2_temp = (((CheckBox)findViewById(R.id.inp_data_12_3_2)).isChecked());
        boolean data_12_3_3_temp = (((CheckBox)findViewById(R.id.inp_data_12_3_3)).isChecked());
        int data_12_3_integer_temp = (int)(Math.pow(2,0)*(data_12_3_0_temp?1:0)+Math.pow(2,1)*(data_12_3_1_temp?1:0)+Math.pow(2,2)*(data_12_3_2_temp?1:0)+Math.pow(2,3)*(data_12_3_3_temp?1:0));
        String data_12_3_temp = Integer.toHexString(data_12_3_integer_temp).toUpperCase();
        builder.append(data_12_3_temp.charAt(data_12_3_temp.length()-1));

        // When the 13_2 box is unchecked, both fields were set to "0" at the top, so both send
        // '0'. Otherwise each must parse as an int; values 0 to 9 map to '0' through '9', and
        // larger values go past '9'.
        builder.append((char)(Integer.parseInt(((EditText)findViewById(R.id.inp_data_13_0)).getText().toString())+ '0'));
        builder.append((char)(Integer.parseInt(((EditText)findViewById(R.id.inp_data_13_1)).getText().toString())+ '0'));

        builder.append(padString(Integer.toHexString(hhmmssToInt(((EditText)findViewById(R.id.inp_data_14_0)).getText().toString())).toUpperCase(),2,0x30,0));
        builder.append(padString(Integer.toHexString(hhmmssToInt(((EditText)findViewById(R.id.inp_data_14_1)).getText().toString())).toUpperCase(),2,0x30,0));
        builder.append(padString(Integer.toHexString(hhmmssToInt(((EditText)findViewById(R.id.inp_data_14_2)).getText().toString())).toUpperCase(),2,0x30,0));
        builder.append(padString(Integer.toHexString(hhmmssToInt(((EditText)findViewById(R.id.inp_data_14_3)).getText().toString())).toUpperCase(),2,0x30,0));

        // Text fields go to padString with 8, 0x00 and 0x3F, not the 2, 0x30, 0 used for hex
        // values. Their order is 15_0 to 15_3, then 16_0 to 16_3.
        builder.append(padString(((EditText)findViewById(R.id.inp_data_15_0)).getText().toString(),8,0x00,0x3F));
        builder.append(padString(((EditText)findViewById(R.id.inp_data_15_1)).getText().toString(),8,0x00,0x3F));
        builder.append(padString(((EditText)findViewById(R.id.inp_data_15_2)).getText().toString(),8,0x00,0x3F));
        builder.append(padString(((EditText)findViewById(R.id.inp_data_15_3)).getText().toString(),8,0x00,0x3F));

        builder.append(padString(((EditText)findViewById(R.id.inp_data_16_0)).getText().toString(),8,0x00,0x3F));
        builder.append(padString(((EditText)findViewById(R.id.inp_data_16_1)).getText().toString(),8,0x00,0x3F));
        builder.append(padString(((EditText)findViewById(R.id.inp_data_16_2)).getText().toString(),8,0x00,0x3F));
        builder.append(padString(((EditText)findViewById(R.id.inp_data_16_3)).getText().toString(),8,0x00,0x3F));

        builder.append(padString(Integer.toHexString(hhmmssToInt(((EditText)findViewById(R.id.inp_data_17_0)).getText().toString())).toUpperCase(),2,0x30,0));
        builder.append(padString(Integer.toHexString(hhmmssToInt(((EditText)findViewById(R.id.inp_data_17_1)).getText().toString())).toUpperCase(),2,0x30,0));
        builder.append(padString(Integer.toHexString(hhmmssToInt(((EditText)findViewById(R.id.inp_data_17_2)).getText().toString())).toUpperCase(),2,0x30,0));
        builder.append(padString(Integer.toHexString(hhmmssToInt(((EditText)findViewById(R.id.inp_data_17_3)).getText().toString())).toUpperCase(),2,0x30,0));

        // This is the second per-slot value, one character, keyed on the same trigger text as the
        // value above. Temperature sends 2 × value with no +50 offset, voltage sends 20 × value,
        // and others send the whole number, each added to 0x30. Examples: temperature 1.5 gives 3,
        // so '3' is sent; voltage 0.5 gives 10, so ':' is sent.
        if (((EditText)findViewById(R.id.inp_data_5_0)).getText().toString().equals("Sıcaklık düşünce") || ((EditText)findViewById(R.id.inp_data_5_0)).getText().toString().equals("Sıcaklık yükselince"))
            builder.append((char)((int)(2*Float.parseFloat(((EditText)findViewById(R.id.inp_data_18_0)).getText().toString()))+0x30));
        else if (((EditText)findViewById(R.id.inp_data_5_0)).getText().toString().equals("Gerilim düşünce") || ((EditText)findViewById(R.id.inp_data_5_0)).getText().toString().equals("Gelirim yükselince"))
            builder.append((char)((int)(20*Float.parseFloat(((EditText)findViewById(R.id.inp_data_18_0)).getText().toString()))+0x30));
        else
            builder.append((char)(Integer.parseInt(((EditText)findViewById(R.id.inp_data_18_0)).getText().toString())+ '0'));

        if (((EditText)findViewById(R.id.inp_data_5_1)).getText().toString().equals("Sıcaklık düşünce") || ((EditText)findViewById(R.id.inp_data_5_1)).getText().toString().equals("Sıcaklık yükselince"))
            builder.append((char)((int)(2*Float.parseFloat(((EditText)findViewById(R.id.inp_data_18_1)).getText().toString()))+0x30));
        else if (((EditText)findViewById(R.id.inp_data_5_1)).getText().toString().equals("Gerilim düşünce") || ((EditText)findViewById(R.id.inp_data_5_1)).getText().toString().equals("Gelirim yükselince"))
            builder.append((char)((int)(20*Float.parseFloat(((EditText)findViewById(R.id.inp_data_18_1)).getText().toString()))+0x30));
        else
            builder.append((char)(Integer.parseInt(((EditText)findViewById(R.id.inp_data_18_1)).getText().toString())+ '0'));

        if (((EditText)findViewById(R.id.inp_data_5_2)).getText().toString().equals("Sıcaklık düşünce") || ((EditText)findViewById(R.id.inp_data_5_2)).getText().toString().equals("Sıcaklık yükselince"))
            builder.append((char)((int)(2*Float.parseFloat(((EditText)findViewById(R.id.inp_data_18_2)).getText().toString()))+0x30));
        else if (((EditText)findViewById(R.id.inp_data_5_2)).getText().toString().equals("Gerilim düşünce") || ((EditText)findViewById(R.id.inp_data_5_2)).getText().toString().equals("Gelirim yükselince"))
            builder.append((char)((int)(20*Float.parseFloat(((EditText)findViewById(R.id.inp_data_18_2)).getText().toString()))+0x30));
        else
            builder.append((char)(Integer.parseInt(((EditText)findViewById(R.id.inp_data_18_2)).getText().toString())+ '0'));

        if (((EditText)findViewById(R.id.inp_data_5_3)).getText().toString().equals("Sıcaklık düşünce") || ((EditText)findViewById(R.id.inp_data_5_3)).getText().toString().equals("Sıcaklık yükselince"))
            builder.append((char)((int)(2*Float.parseFloat(((EditText)findViewById(R.id.inp_data_18_3)).getText().toString()))+0x30));
        else if (((EditText)findViewById(R.id.inp_data_5_3)).getText().toString().equals("Gerilim düşünce") || ((EditText)findViewById(R.id.inp_data_5_3)).getText().toString().equals("Gelirim yükselince"))
            builder.append((char)((int)(20*Float.parseFloat(((EditText)findViewById(R.id.inp_data_18_3)).getText().toString()))+0x30));
        else
            builder.append((char)(Integer.parseInt(((EditText)findViewById(R.id.inp_data_18_3)).getText().toString())+ '0'));

        // This is sent as the single character 0x30 + 2 × (2.5 + value), cut toward zero: 0 gives
        // 5, '5'; 1.5 gives 8, '8'; -2.5 gives 0, '0'. The text is parsed as a float and then
        // widened, so the value carries float precision.
        double temperature_correction = Float.parseFloat(((EditText)findViewById(R.id.inp_data_19)).getText().toString());
        builder.append((char)((int)(2*(2.5+temperature_correction))+0x30));

        // The total length is not fixed: the inp_data_1 text and the padString results decide it.
        return builder.toString();
    }

    /**
     * Builds the version 1 message from the form. The receiver reads fields by position, so the
     * order of the appends below is the message format. It can change the form itself (see the
     * reset just below), and any numeric field left empty or non-numeric makes Integer.parseInt or
     * Float.parseFloat throw here, with nothing in this method catching it. v1_1 is appended
     * unpadded, so the total length varies with that field's length.
     */
    String compileDataMessageV1() {
        StringBuilder sb = new StringBuilder();
        // This reset must come before the reads of 10_5 and 13_0/13_1 further down. Otherwise a
        // disabled 13_2 would still send whatever was last typed or ticked there. It also changes
        // what the user sees on screen.
        if(!((CheckBox) findViewById(R.id.inp_data_13_2)).isChecked()){
            //set 13_0 and 13_1 to zeros, set 10_5_[0-7] to  unchecked
            ((EditText)findViewById(R.id.inp_data_13_0)).setText("0");
            ((EditText)findViewById(R.id.inp_data_13_1)).setText("0");
            ((CheckBox) findViewById(R.id.inp_data_10_5_0)).setChecked(false);
            ((CheckBox) findViewById(R.id.inp_data_10_5_1)).setChecked(false);
            ((CheckBox) findViewById(R.id.inp_data_10_5_2)).setChecked(false);
            ((CheckBox) findViewById(R.id.inp_data_10_5_3)).setChecked(false);
            ((CheckBox) findViewById(R.id.inp_data_10_5_4)).setChecked(false);
            ((CheckBox) findViewById(R.id.inp_data_10_5_5)).setChecked(false);
            ((CheckBox) findViewById(R.id.inp_data_10_5_6)).setChecked(false);
            ((CheckBox) findViewById(R.id.inp_data_10_5_7)).setChecked(false);
        }

        // No start character
        // v1 marker
        sb.append("1");
        // v1_1
        sb.append( (((EditText)findViewById(R.id.inp_data_1)).getText().toString()) );
        // v1_2
        String tmps = (((EditText)findViewById(R.id.inp_data_2)).getText().toString());
        // Only a value of exactly four characters is sent. Anything else becomes "????", so the
        // fields after it keep their positions.
        sb.append( tmps.length() == 4 ? tmps: "????");
        // v1_3
        sb.append(( char)( Integer.parseInt(((EditText)findViewById(R.id.inp_data_3)).getText().toString()) + '0' ));
        // v1_4
        sb.append(( char)( Integer.parseInt(((EditText)findViewById(R.id.inp_data_4)).getText().toString()) + '0' ));
        // v1_5_for i in range(4)
        String[]  str2trigger = {"Kontak kapanınca", "Kontak açılınca", "Sıcaklık düşünce", "Sıcaklık yükselince", "Gerilim düşünce", "Gelirim yükselince", "rezerve1", "rezerve2"};
        // One character per slot. The radio button adds 8 and the trigger's index in str2trigger
        // (0..7) fills the low part, so values 0..15 map to '0'..'?'. Example: "Sıcaklık düşünce"
        // is index 2, and with the radio checked that gives 8+2 = 10, which is ':'. Text not in
        // the list gives index -1, so the character falls below '0' ('/' with the radio off). The
        // labels must match str2trigger exactly, spelling included.
        int tmpi = 8 * ( ((RadioButton)findViewById(R.id.inp_data_5_8_0_1)).isChecked() ? 1 : 0 ) + Arrays.asList(str2trigger).indexOf( ((EditText)findViewById(R.id.inp_data_5_0)).getText().toString());
        sb.append((char)( tmpi + '0' ));
        tmpi = 8 * ( ((RadioButton)findViewById(R.id.inp_data_5_8_1_1)).isChecked() ? 1 : 0 ) + Arrays.asList(str2trigger).indexOf( ((EditText)findViewById(R.id.inp_data_5_1)).getText().toString());
        sb.append((char)( tmpi + '0' ));
        tmpi = 8 * ( ((RadioButton)findViewById(R.id.inp_data_5_8_2_1)).isChecked() ? 1 : 0 ) + Arrays.asList(str2trigger).indexOf( ((EditText)findViewById(R.id.inp_data_5_2)).getText().toString());
        sb.append((char)( tmpi + '0' ));
        tmpi = 8 * ( ((RadioButton)findViewById(R.id.inp_data_5_8_3_1)).isChecked() ? 1 : 0 ) + Arrays.asList(str2trigger).indexOf( ((EditText)findViewById(R.id.inp_data_5_3)).getText().toString());
        sb.append((char)( tmpi + '0' ));

        // v1_6_ for i in range(4): v6_i (s) !!! Is hex ascii
        sb.append(padString(Integer.toHexString(hhmmssToInt(((EditText)findViewById(R.id.inp_data_6_0)).getText().toString())).toUpperCase(), 2, '0', 0));
        // Same encoding as the line above for each slot of v1_6, v1_7, v1_14 and v1_17.
        // toHexString drops leading zeros (5 gives "5"), so the value goes through padString with
        // width 2 and '0' to keep a fixed two-character field. Two hex digits cover 0..255.
        sb.append(padString(Integer.toHexString(hhmmssToInt(((EditText)findViewById(R.id.inp_data_6_1)).getText().toString())).toUpperCase(), 2, '0', 0));
        sb.append(padString(Integer.toHexString(hhmmssToInt(((EditText)findViewById(R.id.inp_data_6_2)).getText().toString())).toUpperCase(), 2, '0', 0));
        sb.append(padString(Integer.toHexString(hhmmssToInt(((EditText)findViewById(R.id.inp_data_6_3)).getText().toString())).toUpperCase(), 2, '0', 0));
        // v1_7_for i in range(4): v7_i (s) !!! Is hex ascii
        sb.append(padString(Integer.toHexString(hhmmssToInt(((EditText)findViewById(R.id.inp_data_7_0)).getText().toString())).toUpperCase(), 2, '0', 0));
        sb.append(padString(Integer.toHexString(hhmmssToInt(((EditText)findViewById(R.id.inp_data_7_1)).getText().toString())).toUpperCase(), 2, '0', 0));
        sb.append(padString(Integer.toHexString(hhmmssToInt(((EditText)findViewById(R.id.inp_data_7_2)).getText().toString())).toUpperCase(), 2, '0', 0));
        sb.append(padString(Integer.toHexString(hhmmssToInt(((EditText)findViewById(R.id.inp_data_7_3)).getText().toString())).toUpperCase(), 2, '0', 0));
        // v1_8_for i in range(4): v8_i (s) !!! int or float
        if ( ((EditText)findViewById(R.id.inp_data_5_0)).getText().toString().equals("Sıcaklık düşünce") || ((EditText)findViewById(R.id.inp_data_5_0)).getText().toString().equals("Sıcaklık yükselince")) {
            // temperature*2 + 50
            sb.append(padString(Integer.toHexString((int)(2*Float.parseFloat(((EditText)findViewById(R.id.inp_data_8_0)).getText().toString()) + 50)).toUpperCase(), 2, '0', 0));
        } else if( ((EditText)findViewById(R.id.inp_data_5_0)).getText().toString().equals("Gerilim düşünce") || ((EditText)findViewById(R.id.inp_data_5_0)).getText().toString().equals("Gelirim yükselince")) {
            // voltage*20
            sb.append(padString(Integer.toHexString( (int)( 20 * Float.parseFloat(((EditText)findViewById(R.id.inp_data_8_0)).getText().toString())) ).toUpperCase(), 2, '0', 0));
        } else {
            // For any trigger other than temperature or voltage, the value must be a whole number.
            // A decimal such as "1.5" makes Integer.parseInt throw.
            sb.append(padString(Integer.toHexString(Integer.parseInt(((EditText)findViewById(R.id.inp_data_8_0)).getText().toString())).toUpperCase(), 2, '0', 0));
        }
        // Same three-way choice for slot 1. The branch is picked by the trigger text of the
        // matching 5_i field, so the 8_i encoding always follows 5_i. Worked numbers: temperature
        // 12.5 gives 2*12.5+50 = 75, sent as "4B". Voltage 12.6 gives 20*12.6 = 252, sent as "FC".
        // The (int) cast truncates toward zero, so 12.34 V gives 246.8, which becomes 246 ("F6").
        // A temperature under -25 makes the value negative, and toHexString then returns eight
        // digits in two's complement.
        if ( ((EditText)findViewById(R.id.inp_data_5_1)).getText().toString().equals("Sıcaklık düşünce") || ((EditText)findViewById(R.id.inp_data_5_1)).getText().toString().equals("Sıcaklık yükselince")) {
            // temperature*2 + 50
            sb.append(padString(Integer.toHexString((int)(2*Float.parseFloat(((EditText)findViewById(R.id.inp_data_8_1)).getText().toString()) + 50)).toUpperCase(), 2, '0', 0));
        } else if( ((EditText)findViewById(R.id.inp_data_5_1)).getText().toString().equals("Gerilim düşünce") || ((EditText)findViewById(R.id.inp_data_5_1)).getText().toString().equals("Gelirim yükselince")) {
            // voltage*20
            sb.append(padString(Integer.toHexString( (int)( 20 * Float.parseFloat(((EditText)findViewById(R.id.inp_data_8_1)).getText().toString())) ).toUpperCase(), 2, '0', 0));
        } else {
            sb.append(padString(Integer.toHexString(Integer.parseInt(((EditText)findViewById(R.id.inp_data_8_1)).getText().toString())).toUpperCase(), 2, '0', 0));
        }
        if ( ((EditText)findViewById(R.id.inp_data_5_2)).getText().toString().equals("Sıcaklık düşünce") || ((EditText)findViewById(R.id.inp_data_5_2)).getText().toString().equals("Sıcaklık yükselince")) {
            // temperature*2 + 50
            sb.append(padString(Integer.toHexString((int)(2*Float.parseFloat(((EditText)findViewById(R.id.inp_data_8_2)).getText().toString()) + 50)).toUpperCase(), 2, '0', 0));
        } else if( ((EditText)findViewById(R.id.inp_data_5_2)).getText().toString().equals("Gerilim düşünce") || ((EditText)findViewById(R.id.inp_data_5_2)).getText().toString().equals("Gelirim yükselince")) {
            // voltage*20
            sb.append(padString(Integer.toHexString( (int)( 20 * Float.parseFloat(((EditText)findViewById(R.id.inp_data_8_2)).getText().toString())) ).toUpperCase(), 2, '0', 0));
        } else {
            sb.append(padString(Integer.toHexString(Integer.parseInt(((EditText)findViewById(R.id.inp_data_8_2)).getText().toString())).toUpperCase(), 2, '0', 0));
        }
        if ( ((EditText)findViewById(R.id.inp_data_5_3)).getText().toString().equals("Sıcaklık düşünce") || ((EditText)findViewById(R.id.inp_data_5_3)).getText().toString().equals("Sıcaklık yükselince")) {
            // temperature*2 + 50
            sb.append(padString(Integer.toHexString((int)(2*Float.parseFloat(((EditText)findViewById(R.id.inp_data_8_3)).getText().toString()) + 50)).toUpperCase(), 2, '0', 0));
        } else if( ((EditText)findViewById(R.id.inp_data_5_3)).getText().toString().equals("Gerilim düşünce") || ((EditText)findViewById(R.id.inp_data_5_3)).getText().toString().equals("Gelirim yükselince")) {
            // voltage*20
            sb.append(padString(Integer.toHexString( (int)( 20 * Float.parseFloat(((EditText)findViewById(R.id.inp_data_8_3)).getText().toString())) ).toUpperCase(), 2, '0', 0));
        } else {
            sb.append(padString(Integer.toHexString(Integer.parseInt(((EditText)findViewById(R.id.inp_data_8_3)).getText().toString())).toUpperCase(), 2, '0', 0));
        }
        // v1_9  10*
        sb.append(padString(Integer.toHexString(
            (int) (
                (
                    ((((CheckBox)findViewById(R.id.inp_data_10_0_0)).isChecked() ? Math.pow(2, 0) : 0) +
                        (((CheckBox)findViewById(R.id.inp_data_10_0_1)).isChecked() ? Math.pow(2, 1) : 0)  +
                            (((CheckBox)findViewById(R.id.inp_data_10_0_2)).isChecked() ? Math.pow(2, 2) : 0)  +
                                (((CheckBox)findViewById(R.id.inp_data_10_0_3)).isChecked() ? Math.pow(2, 3) : 0)  +
                                    (((CheckBox)findViewById(R.id.inp_data_10_0_4)).isChecked() ? Math.pow(2, 4) : 0)  +
                                        (((CheckBox)findViewById(R.id.inp_data_10_0_5)).isChecked() ? Math.pow(2, 5) : 0)  +
                                            (((CheckBox)findViewById(R.id.inp_data_10_0_6)).isChecked() ? Math.pow(2, 6) : 0)  +
                                                (((CheckBox)findViewById(R.id.inp_data_10_0_7)).isChecked() ? Math.pow(2, 7) : 0)
                    ))
            )).toUpperCase(), 2, '0', 0));
        // Each of these bytes is a bitmask of eight checkboxes, with box k adding 2^k. Example:
        // boxes 0 and 3 give 1+8 = 9, sent as "09". Math.pow returns double, so the sum is cast
        // back to int before formatting. All eight boxes give 255, "FF".
        sb.append(padString(Integer.toHexString(
            (int) (
                (
                    ((((CheckBox)findViewById(R.id.inp_data_10_1_0)).isChecked() ? Math.pow(2, 0) : 0) +
                        (((CheckBox)findViewById(R.id.inp_data_10_1_1)).isChecked() ? Math.pow(2, 1) : 0) +
                            (((CheckBox)findViewById(R.id.inp_data_10_1_2)).isChecked() ? Math.pow(2, 2) : 0) +
                                (((CheckBox)findViewById(R.id.inp_data_10_1_3)).isChecked() ? Math.pow(2, 3) : 0) +
                                    (((CheckBox)findViewById(R.id.inp_data_10_1_4)).isChecked() ? Math.pow(2, 4) : 0) +
                                        (((CheckBox)findViewById(R.id.inp_data_10_1_5)).isChecked() ? Math.pow(2, 5) : 0) +
                                            (((CheckBox)findViewById(R.id.inp_data_10_1_6)).isChecked() ? Math.pow(2, 6) : 0) +
                                                (((CheckBox)findViewById(R.id.inp_data_10_1_7)).isChecked() ? Math.pow(2, 7) : 0)
                    ))
            )).toUpperCase(), 2, '0', 0));
        sb.append(padString(Integer.toHexString(
            (int) (
                (
                    ((((CheckBox)findViewById(R.id.inp_data_10_2_0)).isChecked() ? Math.pow(2, 0) : 0) +
                        (((CheckBox)findViewById(R.id.inp_data_10_2_1)).isChecked() ? Math.pow(2, 1) : 0) +
                            (((CheckBox)findViewById(R.id.inp_data_10_2_2)).isChecked() ? Math.pow(2, 2) : 0) +
                                (((CheckBox)findViewById(R.id.inp_data_10_2_3)).isChecked() ? Math.pow(2, 3) : 0) +
                                    (((CheckBox)findViewById(R.id.inp_data_10_2_4)).isChecked() ? Math.pow(2, 4) : 0) +
                                        (((CheckBox)findViewById(R.id.inp_data_10_2_5)).isChecked() ? Math.pow(2, 5) : 0) +
                                            (((CheckBox)findViewById(R.id.inp_data_10_2_6)).isChecked() ? Math.pow(2, 6) : 0) +
                                                (((CheckBox)findViewById(R.id.inp_data_10_2_7)).isChecked() ? Math.pow(2, 7) : 0)
                    ))
            )).toUpperCase(), 2, '0', 0));
        sb.append(padString(Integer.toHexString(
            (int) (
                (
                    ((((CheckBox)findViewById(R.id.inp_data_10_3_0)).isChecked() ? Math.pow(2, 0) : 0) +
                        (((CheckBox)findViewById(R.id.inp_data_10_3_1)).isChecked() ? Math.pow(2, 1) : 0) +
                            (((CheckBox)findViewById(R.id.inp_data_10_3_2)).isChecked() ? Math.pow(2, 2) : 0) +
                                (((CheckBox)findViewById(R.id.inp_data_10_3_3)).isChecked() ? Math.pow(2, 3) : 0) +
                                    (((CheckBox)findViewById(R.id.inp_data_10_3_4)).isChecked() ? Math.pow(2, 4) : 0) +
                                        (((CheckBox)findViewById(R.id.inp_data_10_3_5)).isChecked() ? Math.pow(2, 5) : 0) +
                                            (((CheckBox)findViewById(R.id.inp_data_10_3_6)).isChecked() ? Math.pow(2, 6) : 0) +
                                                (((CheckBox)findViewById(R.id.inp_data_10_3_7)).isChecked() ? Math.pow(2, 7) : 0)
                    ))
            )).toUpperCase(), 2, '0', 0));
        sb.append(padString(Integer.toHexString(
            (int) (
                (
                    ((((CheckBox)findViewById(R.id.inp_data_10_4_0)).isChecked() ? Math.pow(2, 0) : 0) +
                        (((CheckBox)findViewById(R.id.inp_data_10_4_1)).isChecked() ? Math.pow(2, 1) : 0) +
                            (((CheckBox)findViewById(R.id.inp_data_10_4_2)).isChecked() ? Math.pow(2, 2) : 0) +
                                (((CheckBox)findViewById(R.id.inp_data_10_4_3)).isChecked() ? Math.pow(2, 3) : 0) +
                                    (((CheckBox)findViewById(R.id.inp_data_10_4_4)).isChecked() ? Math.pow(2, 4) : 0) +
                                        (((CheckBox)findViewById(R.id.inp_data_10_4_5)).isChecked() ? Math.pow(2, 5) : 0) +
                                            (((CheckBox)findViewById(R.id.inp_data_10_4_6)).isChecked() ? Math.pow(2, 6) : 0) +
                                                (((CheckBox)findViewById(R.id.inp_data_10_4_7)).isChecked() ? Math.pow(2, 7) : 0)
                    ))
            )).toUpperCase(), 2, '0', 0));
        // When 13_2 is unchecked, the reset at the top has already cleared these boxes, so this
        // byte is then always "00".
        sb.append(padString(Integer.toHexString(
            (int) (
                (
                    ((((CheckBox)findViewById(R.id.inp_data_10_5_0)).isChecked() ? Math.pow(2, 0) : 0) +
                        (((CheckBox)findViewById(R.id.inp_data_10_5_1)).isChecked() ? Math.pow(2, 1) : 0) +
                            (((CheckBox)findViewById(R.id.inp_data_10_5_2)).isChecked() ? Math.pow(2, 2) : 0) +
                                (((CheckBox)findViewById(R.id.inp_data_10_5_3)).isChecked() ? Math.pow(2, 3) : 0) +
                                    (((CheckBox)findViewById(R.id.inp_data_10_5_4)).isChecked() ? Math.pow(2, 4) : 0) +
                                        (((CheckBox)findViewById(R.id.inp_data_10_5_5)).isChecked() ? Math.pow(2, 5) : 0) +
                                            (((CheckBox)findViewById(R.id.inp_data_10_5_6)).isChecked() ? Math.pow(2, 6) : 0) +
                                                (((CheckBox)findViewById(R.id.inp_data_10_5_7)).isChecked() ? Math.pow(2, 7) : 0)
                    ))
            )).toUpperCase(), 2, '0', 0));


        // v1_11
        sb.append(padString(Integer.toHexString(
            (int) (
                (
                    ((((CheckBox)findViewById(R.id.inp_data_11_0_0)).isChecked() ? Math.pow(2, 0) : 0) +
                        (((CheckBox)findViewById(R.id.inp_data_11_0_1)).isChecked() ? Math.pow(2, 1) : 0)  +
                            (((CheckBox)findViewById(R.id.inp_data_11_0_2)).isChecked() ? Math.pow(2, 2) : 0)  +
                                (((CheckBox)findViewById(R.id.inp_data_11_0_3)).isChecked() ? Math.pow(2, 3) : 0)  +
                                    (((CheckBox)findViewById(R.id.inp_data_11_0_4)).isChecked() ? Math.pow(2, 4) : 0)  +
                                        (((CheckBox)findViewById(R.id.inp_data_11_0_5)).isChecked() ? Math.pow(2, 5) : 0)  +
                                            (((CheckBox)findViewById(R.id.inp_data_11_0_6)).isChecked() ? Math.pow(2, 6) : 0)  +
                                                (((CheckBox)findViewById(R.id.inp_data_11_0_7)).isChecked() ? Math.pow(2, 7) : 0)
                    ))
            )).toUpperCase(), 2, '0', 0));
        sb.append(padString(Integer.toHexString(
            (int) (
                (
                    ((((CheckBox)findViewById(R.id.inp_data_11_1_0)).isChecked() ? Math.pow(2, 0) : 0) +
                        (((CheckBox)findViewById(R.id.inp_data_11_1_1)).isChecked() ? Math.pow(2, 1) : 0) +
                            (((CheckBox)findViewById(R.id.inp_data_11_1_2)).isChecked() ? Math.pow(2, 2) : 0) +
                                (((CheckBox)findViewById(R.id.inp_data_11_1_3)).isChecked() ? Math.pow(2, 3) : 0) +
                                    (((CheckBox)findViewById(R.id.inp_data_11_1_4)).isChecked() ? Math.pow(2, 4) : 0) +
                                        (((CheckBox)findViewById(R.id.inp_data_11_1_5)).isChecked() ? Math.pow(2, 5) : 0) +
                                            (((CheckBox)findViewById(R.id.inp_data_11_1_6)).isChecked() ? Math.pow(2, 6) : 0) +
                                                (((CheckBox)findViewById(R.id.inp_data_11_1_7)).isChecked() ? Math.pow(2, 7) : 0)
                    ))
            )).toUpperCase(), 2, '0', 0));
        sb.append(padString(Integer.toHexString(
            (int) (
                (
                    ((((CheckBox)findViewById(R.id.inp_data_11_2_0)).isChecked() ? Math.pow(2, 0) : 0) +
                        (((CheckBox)findViewById(R.id.inp_data_11_2_1)).isChecked() ? Math.pow(2, 1) : 0) +
                            (((CheckBox)findViewById(R.id.inp_data_11_2_2)).isChecked() ? Math.pow(2, 2) : 0) +
                                (((CheckBox)findViewById(R.id.inp_data_11_2_3)).isChecked() ? Math.pow(2, 3) : 0) +
                                    (((CheckBox)findViewById(R.id.inp_data_11_2_4)).isChecked() ? Math.pow(2, 4) : 0) +
                                        (((CheckBox)findViewById(R.id.inp_data_11_2_5)).isChecked() ? Math.pow(2, 5) : 0) +
                                            (((CheckBox)findViewById(R.id.inp_data_11_2_6)).isChecked() ? Math.pow(2, 6) : 0) +
                                                (((CheckBox)findViewById(R.id.inp_data_11_2_7)).isChecked() ? Math.pow(2, 7) : 0)
                    ))
            )).toUpperCase(), 2, '0', 0));
        sb.append(padString(Integer.toHexString(
            (int) (
                (
                    ((((CheckBox)findViewById(R.id.inp_data_11_3_0)).isChecked() ? Math.pow(2, 0) : 0) +
                        (((CheckBox)findViewById(R.id.inp_data_11_3_1)).isChecked() ? Math.pow(2, 1) : 0) +
                            (((CheckBox)findViewById(R.id.inp_data_11_3_2)).isChecked() ? Math.pow(2, 2) : 0) +
                                (((CheckBox)findViewById(R.id.inp_data_11_3_3)).isChecked() ? Math.pow(2, 3) : 0) +
                                    (((CheckBox)findViewById(R.id.inp_data_11_3_4)).isChecked() ? Math.pow(2, 4) : 0) +
                                        (((CheckBox)findViewById(R.id.inp_data_11_3_5)).isChecked() ? Math.pow(2, 5) : 0) +
                                            (((CheckBox)findViewById(R.id.inp_data_11_3_6)).isChecked() ? Math.pow(2, 6) : 0) +
                                                (((CheckBox)findViewById(R.id.inp_data_11_3_7)).isChecked() ? Math.pow(2, 7) : 0)
                    ))
            )).toUpperCase(), 2, '0', 0));

        // v1_12: one hex digit each
        tmps = Integer.toHexString(
            (int) (
                (
                    ((((CheckBox)findViewById(R.id.inp_data_12_0_0)).isChecked() ? Math.pow(2, 0) : 0) +
                         (((CheckBox)findViewById(R.id.inp_data_12_0_1)).isChecked() ? Math.pow(2, 1) : 0) +
                             (((CheckBox)findViewById(R.id.inp_data_12_0_2)).isChecked() ? Math.pow(2, 2) : 0) +
                                 (((CheckBox)findViewById(R.id.inp_data_12_0_3)).isChecked() ? Math.pow(2, 3) : 0)
                    ))
            )).toUpperCase();
        // Four boxes give 0..15, so toHexString yields a single character and the last character
        // is that digit. Example: boxes 0 and 2 give 5, sent as "5". Unlike the eight-box bytes,
        // this field is one character, not two.
        sb.append(tmps.charAt(tmps.length()-1));
        tmps = Integer.toHexString(
            (int) (
                (
                    ((((CheckBox)findViewById(R.id.inp_data_12_1_0)).isChecked() ? Math.pow(2, 0) : 0) +
                         (((CheckBox)findViewById(R.id.inp_data_12_1_1)).isChecked() ? Math.pow(2, 1) : 0) +
                             (((CheckBox)findViewById(R.id.inp_data_12_1_2)).isChecked() ? Math.pow(2, 2) : 0) +
                                 (((CheckBox)findViewById(R.id.inp_data_12_1_3)).isChecked() ? Math.pow(2, 3) : 0)
                    ))
            )).toUpperCase();
        sb.append(tmps.charAt(tmps.length()-1));
        tmps = Integer.toHexString(
            (int) (
                (
                    ((((CheckBox)findViewById(R.id.inp_data_12_2_0)).isChecked() ? Math.pow(2, 0) : 0) +
                         (((CheckBox)findViewById(R.id.inp_data_12_2_1)).isChecked() ? Math.pow(2, 1) : 0) +
                             (((CheckBox)findViewById(R.id.inp_data_12_2_2)).isChecked() ? Math.pow(2, 2) : 0) +
                                 (((CheckBox)findViewById(R.id.inp_data_12_2_3)).isChecked() ? Math.pow(2, 3) : 0)
                    ))
            )).toUpperCase();
        sb.append(tmps.charAt(tmps.length()-1));
        tmps = Integer.toHexString(
            (int) (
                (
                    ((((CheckBox)findViewById(R.id.inp_data_12_3_0)).isChecked() ? Math.pow(2, 0) : 0) +
                         (((CheckBox)findViewById(R.id.inp_data_12_3_1)).isChecked() ? Math.pow(2, 1) : 0) +
                             (((CheckBox)findViewById(R.id.inp_data_12_3_2)).isChecked() ? Math.pow(2, 2) : 0) +
                                 (((CheckBox)findViewById(R.id.inp_data_12_3_3)).isChecked() ? Math.pow(2, 3) : 0)
                    ))
            )).toUpperCase();
        sb.append(tmps.charAt(tmps.length()-1));

        // v1_13_if is not enabled set zeros
        sb.append(( char)( Integer.parseInt(((EditText)findViewById(R.id.inp_data_13_0)).getText().toString()) + '0' ));
        // Value plus '0' makes one character: 0..9 become '0'..'9', and 10 becomes ':'. With 13_2
        // unchecked, both fields were set to "0" at the top, so both characters are '0'.
        sb.append(( char)( Integer.parseInt(((EditText)findViewById(R.id.inp_data_13_1)).getText().toString()) + '0' ));

        // v1_14 COLUMN 14
        sb.append(padString(Integer.toHexString(hhmmssToInt(((EditText)findViewById(R.id.inp_data_14_0)).getText().toString())).toUpperCase(), 2, '0', 0));
        sb.append(padString(Integer.toHexString(hhmmssToInt(((EditText)findViewById(R.id.inp_data_14_1)).getText().toString())).toUpperCase(), 2, '0', 0));
        sb.append(padString(Integer.toHexString(hhmmssToInt(((EditText)findViewById(R.id.inp_data_14_2)).getText().toString())).toUpperCase(), 2, '0', 0));
        sb.append(padString(Integer.toHexString(hhmmssToInt(((EditText)findViewById(R.id.inp_data_14_3)).getText().toString())).toUpperCase(), 2, '0', 0));
        // v1_15
        sb.append(padString(((EditText)findViewById(R.id.inp_data_15_0)).getText().toString(), 8, 0, '?'));
        sb.append(padString(((EditText)findViewById(R.id.inp_data_15_1)).getText().toString(), 8, 0, '?'));
        sb.append(padString(((EditText)findViewById(R.id.inp_data_15_2)).getText().toString(), 8, 0, '?'));
        sb.append(padString(((EditText)findViewById(R.id.inp_data_15_3)).getText().toString(), 8, 0, '?'));
        // v1_16
        sb.append(padString(((EditText)findViewById(R.id.inp_data_16_0)).getText().toString(), 8, 0, '?'));
        sb.append(padString(((EditText)findViewById(R.id.inp_data_16_1)).getText().toString(), 8, 0, '?'));
        sb.append(padString(((EditText)findViewById(R.id.inp_data_16_2)).getText().toString(), 8, 0, '?'));
        sb.append(padString(((EditText)findViewById(R.id.inp_data_16_3)).getText().toString(), 8, 0, '?'));

        sb.append(padString(Integer.toHexString(hhmmssToInt(((EditText)findViewById(R.id.inp_data_17_0)).getText().toString())).toUpperCase(), 2, '0', 0));
        sb.append(padString(Integer.toHexString(hhmmssToInt(((EditText)findViewById(R.id.inp_data_17_1)).getText().toString())).toUpperCase(), 2, '0', 0));
        sb.append(padString(Integer.toHexString(hhmmssToInt(((EditText)findViewById(R.id.inp_data_17_2)).getText().toString())).toUpperCase(), 2, '0', 0));
        sb.append(padString(Integer.toHexString(hhmmssToInt(((EditText)findViewById(R.id.inp_data_17_3)).getText().toString())).toUpperCase(), 2, '0', 0));


        // Single-character version of the v1_8 encoding, again keyed on the slot's 5_i trigger.
        // Temperature is doubled here without the +50 offset used in v1_8, and the result is added
        // to '0' instead of written in hex. Example: 5 degrees gives 10, which is ':'. Voltage 0.5
        // gives 20*0.5 = 10, also ':'.
        if ( ((EditText)findViewById(R.id.inp_data_5_0)).getText().toString().equals("Sıcaklık düşünce") || ((EditText)findViewById(R.id.inp_data_5_0)).getText().toString().equals("Sıcaklık yükselince")) {
            // temperature*2
            sb.append((char)((int)(2*Float.parseFloat(((EditText)findViewById(R.id.inp_data_18_0)).getText().toString())) + '0'));
        } else if( ((EditText)findViewById(R.id.inp_data_5_0)).getText().toString().equals("Gerilim düşünce") || ((EditText)findViewById(R.id.inp_data_5_0)).getText().toString().equals("Gelirim yükselince")) {
            // voltage*20
            sb.append((char)( (int)( 20 * Float.parseFloat(((EditText)findViewById(R.id.inp_data_18_0)).getText().toString())) + '0' ));
        } else {
            // Whole numbers only, as in v1_8. The number is added to '0', so 3 gives '3'.
            sb.append((char)(Integer.parseInt(((EditText)findViewById(R.id.inp_data_18_0)).getText().toString()) + '0'));
        }

        if ( ((EditText)findViewById(R.id.inp_data_5_1)).getText().toString().equals("Sıcaklık düşünce") || ((EditText)findViewById(R.id.inp_data_5_1)).getText().toString().equals("Sıcaklık yükselince")) {
            // temperature*2
            sb.append((char)((int)(2*Float.parseFloat(((EditText)findViewById(R.id.inp_data_18_1)).getText().toString())) + '0'));
        } else if( ((EditText)findViewById(R.id.inp_data_5_1)).getText().toString().equals("Gerilim düşünce") || ((EditText)findViewById(R.id.inp_data_5_1)).getText().toString().equals("Gelirim yükselince")) {
            // voltage*20
            sb.append((char)( (int)( 20 * Float.parseFloat(((EditText)findViewById(R.id.inp_data_18_1)).getText().toString())) + '0' ));
        } else {
            sb.append((char)(Integer.parseInt(((EditText)findViewById(R.id.inp_data_18_1)).getText().toString()) + '0'));
        }

        if ( ((EditText)findViewById(R.id.inp_data_5_2)).getText().toString().equals("Sıcaklık düşünce") || ((EditText)findViewById(R.id.inp_data_5_2)).getText().toString().equals("Sıcaklık yükselince")) {
            // temperature*2
            sb.append((char)((int)(2*Float.parseFloat(((EditText)findViewById(R.id.inp_data_18_2)).getText().toString())) + '0'));
        } else if( ((EditText)findViewById(R.id.inp_data_5_2)).getText().toString().equals("Gerilim düşünce") || ((EditText)findViewById(R.id.inp_data_5_2)).getText().toString().equals("Gelirim yükselince")) {
            // voltage*20
            sb.append((char)( (int)( 20 * Float.parseFloat(((EditText)findViewById(R.id.inp_data_18_2)).getText().toString())) + '0' ));
        } else {
            sb.append((char)(Integer.parseInt(((EditText)findViewById(R.id.inp_data_18_2)).getText().toString()) + '0'));
        }

        if ( ((EditText)findViewById(R.id.inp_data_5_3)).getText().toString().equals("Sıcaklık düşünce") || ((EditText)findViewById(R.id.inp_data_5_3)).getText().toString().equals("Sıcaklık yükselince")) {
            // temperature*2
            sb.append((char)((int)(2*Float.parseFloat(((EditText)findViewById(R.id.inp_data_18_3)).getText().toString())) + '0'));
        } else if( ((EditText)findViewById(R.id.inp_data_5_3)).getText().toString().equals("Gerilim düşünce") || ((EditText)findViewById(R.id.inp_data_5_3)).getText().toString().equals("Gelirim yükselince")) {
            // voltage*20
            sb.append((char)( (int)( 20 * Float.parseFloat(((EditText)findViewById(R.id.inp_data_18_3)).getText().toString())) + '0' ));
        } else {
            sb.append((char)(Integer.parseInt(((EditText)findViewById(R.id.inp_data_18_3)).getText().toString()) + '0'));
        }

        // The string has no start or end marker. The receiver tells fields apart by position
        // alone.
        return(sb.toString());
    }

    /**
     * True when no EditText anywhere under the data fragment has an error set.
     */
    public boolean getDataValid() {
        return getDataValid(findViewById(R.id.fragment_data));
    }

    /**
     * Walks the view tree. An EditText counts as valid when getError() is null. A group is valid
     * only if every child is, and an empty group is valid. Views that are neither an EditText nor
     * a group count as valid.
     */
    public boolean getDataValid(View view) {
        boolean result = true;
        if (view instanceof EditText) {
            return ((EditText) view).getError() == null;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount() ; i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                // && short-circuits, so after the first invalid field the remaining children are
                // not visited.
                result = result && getDataValid(innerView);
            }
        }
        return result;
    }

    /**
     * Checks an incoming message and hands it to the parser for its version. The first character
     * is the version digit, and the trimmed text must end with "!". Each rejection logs, shows a
     * toast and returns without parsing.
     */
    void parseAutoMessage(String message){
        // A length error still waiting to be shown is dropped once another message arrives.
        if (auto_length_timer != null) auto_length_timer.cancel();
        // Check len
        if(message.length() < 1) {
            // An empty message is the only rejection that also sets the status text.
            Log.d("Velmetix", String.format("Parse Error: sms length error <sms:\"%s\">", message));
            Toast.makeText(getApplicationContext(), String.format("Gelen mesaj hatası <sms:\"%s\">", message), Toast.LENGTH_LONG).show();
            setStatusText(getString(R.string.status_err));
            return;
        }
        // Check version
        int version_int = message.charAt(0) - '0';
        if (version_int < 1 || version_int > app_version){
            // app_version is the highest version handled here. Adding a version means raising it
            // and adding a branch below.
            Log.d("Velmetix", String.format("Parse Error: SMS version too high (%d), software (%d)", version_int, app_version));
            Toast.makeText(getApplicationContext(), String.format("Uyumsuz Sürüm (%d), yazılım (%d)", version_int, app_version), Toast.LENGTH_LONG).show();
            return;
        }
        String message_text = message.trim();
        try {
            // Trailing spaces or line breaks are dropped before the "!" check, so "...!\n" is
            // accepted.
            if(!message_text.trim().endsWith("!")) {
                Log.d("Velmetix", "Parse Error: SMS does not end with !");
                Toast.makeText(getApplicationContext(), "Gelen SMS hatalı görünüyor", Toast.LENGTH_LONG).show();
                return;
            }
        } catch (Exception e) {
            Log.d("Velmetix", String.format("Checksum err:%s", e));
            return;
        }
        // Version specific parse
        setAutoVersion(version_int);
        // Only versions 1 and 2 pass the check above, and each has a parser.
        if(version_int == 1) {
            parseAutoMessageV1(message_text);
        }
        else if(version_int == 2) {
            parseAutoMessageV2(message_text);
        }
    }

    /**
     * Fills the version 2 automatic screen from an 84-character message. The layout is purely
     * positional. Index 0 is one character, shown as is. Indices 1-2 are two hex characters, also
     * shown as is; their flag 7 decides whether rows 9_2 and 9_3 are visible. Indices 3-26 hold
     * twelve two-character enable fields, three per plan and six characters per plan. Indices
     * 27-50 hold the twelve matching state fields, each 24 characters after its enable field.
     * Indices 51-81 are four groups of seven single characters, with one character skipped between
     * groups. Characters 82 and 83 are not read. Since it touches views, call it on the UI thread.
     * Because of the CountDownTimer, the calling thread must also have a Looper.
     */
    void parseAutoMessageV2(String message) {
        // Length is the only check made on the message. A correct-length message with unexpected
        // characters goes straight into hexToint and the text fields. A null message throws here.
        if (message.length() != 84) {
            // %s with an int prints the decimal length, so a message one character short logs
            // "<83>".
            Log.d("Velmetix", String.format("Mesaj uzunluk hatası:<%s>", message.length()));
            // durum mesajı 2 saniye sonra gösterilir
            auto_length_timer = new CountDownTimer(2000, 1000) {
                // The 1000 ms tick interval has no visible effect because onTick does nothing.
                // Only the 2000 ms finish matters.
                public void onTick(long millisUntilFinished) {
                }

                // Fires about 2 s after a bad-length message arrives, unless parseAutoMessage
                // cancels it for a later message.
                public void onFinish() {
                    setStatusText("Otomatik mesajı uzunluğu hatalı (84 olmalıydı)");
                }
            }.start();
            // Nothing below runs on a length mismatch. Every tab, row and field keeps what the
            // previous successful call set.
            return;
        }
        // Logs the whole 84-character payload at debug level.
        Log.d("Velmetix", String.format("Sorun yok mesaj parse edilecek:<%s>", message));

        // 4 TANE OLSUN
        findViewById(R.id.btn_auto_tab_2).setVisibility(View.VISIBLE);
        // Version 2 always has four plans, so tabs 2 and 3 are forced visible. The visibility of
        // tabs 0 and 1 is not touched here; they are only relabelled.
        findViewById(R.id.btn_auto_tab_3).setVisibility(View.VISIBLE);

        ((Button) findViewById(R.id.btn_auto_tab_0)).setText("Plan 1");
        ((Button) findViewById(R.id.btn_auto_tab_1)).setText("Plan 2");
        ((Button) findViewById(R.id.btn_auto_tab_2)).setText("Plan 3");
        ((Button) findViewById(R.id.btn_auto_tab_3)).setText("Plan 4");

        // birinci versiyonun satırlarını gizle
        findViewById(R.id.v1_auto_show_0).setVisibility(View.GONE);
        findViewById(R.id.v1_auto_show_1).setVisibility(View.GONE);
        findViewById(R.id.v1_auto_show_2).setVisibility(View.GONE);
        findViewById(R.id.v1_auto_show_3).setVisibility(View.GONE);
        findViewById(R.id.v1_auto_show_4).setVisibility(View.GONE);
        findViewById(R.id.v1_auto_show_5).setVisibility(View.GONE);
        findViewById(R.id.v1_auto_show_6).setVisibility(View.GONE);
        findViewById(R.id.v1_auto_show_7).setVisibility(View.GONE);

        // Shown after all eight v1 rows are hidden. Both branches of the flag-7 check that follows
        // set the visibility of rows 9_2 and 9_3 explicitly. Because of that, a later message with
        // the flag cleared hides rows that an earlier message showed.
        findViewById(R.id.v2_auto_show_0).setVisibility(View.VISIBLE);

        ((EditText) findViewById(R.id.inp_auto_1)).setText(String.format("%s", message.charAt(0)));
        ((EditText) findViewById(R.id.inp_auto_2)).setText(String.format("%s", message.substring(1, 3)));
        // 1-3 arası baytın 7. biti 3. ve 4. satırların görünürlüğünü belirler
        if (getNthFlagFromBitmask(hexToint(message.substring(1, 3)), 7)) {
            ((LinearLayout) findViewById(R.id.inp_auto_9_2_0).getParent()).setVisibility(View.VISIBLE);
            ((LinearLayout) findViewById(R.id.inp_auto_9_3_0).getParent()).setVisibility(View.VISIBLE);
        } else {
            ((LinearLayout) findViewById(R.id.inp_auto_9_2_0).getParent()).setVisibility(View.GONE);
            ((LinearLayout) findViewById(R.id.inp_auto_9_3_0).getParent()).setVisibility(View.GONE);
        }

        // The same three-way rule is applied to all 96 radio groups, inp_auto_P_K, with P = plan
        // 0-3 and K = channel 0-23. The enable field sits at 3 + 6*P + 2*(K/8), and the channel
        // uses bit K%8 of it. The state field sits 24 characters later. If the enable bit is
        // clear, child 2 is checked. If the enable bit is set and the state bit is set, child 6 is
        // checked. If the enable bit is set and the state bit is clear, child 4 is checked. The
        // state bit is only consulted when the enable bit is set. Worked example: inp_auto_2_13
        // gives K/8 = 1 and bit 5, so enable is at 3 + 12 + 2 = 17 (characters 17-18) and state is
        // at 41 (characters 41-42). Each group must keep at least seven children in this order.
        // Children 2, 4 and 6 must be RadioButtons, otherwise getChildAt returns null or the cast
        // fails. Checking one button in a RadioGroup unchecks the others in that group.
        if (!getNthFlagFromBitmask(hexToint(message.substring(3, 5)), 0)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_0)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(27, 29)), 0)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_0)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_0)).getChildAt(4)).setChecked(true);
        }

        // Channel 1 reads the same two fields as channel 0. Within one field only the bit number
        // changes, from 0 to 7 across eight consecutive groups.
        if (!getNthFlagFromBitmask(hexToint(message.substring(3, 5)), 1)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_1)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(27, 29)), 1)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_1)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_1)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(3, 5)), 2)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_2)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(27, 29)), 2)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_2)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_2)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(3, 5)), 3)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_3)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(27, 29)), 3)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_3)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_3)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(3, 5)), 4)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_4)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(27, 29)), 4)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_4)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_4)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(3, 5)), 5)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_5)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(27, 29)), 5)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_5)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_5)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(3, 5)), 6)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_6)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(27, 29)), 6)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_6)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_6)).getChildAt(4)).setChecked(true);
        }

        // This bit 7 belongs to channel 7 of plan 1. It is unrelated to flag 7 of characters 1-2,
        // which controls rows 9_2 and 9_3.
        if (!getNthFlagFromBitmask(hexToint(message.substring(3, 5)), 7)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_7)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(27, 29)), 7)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_7)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_7)).getChildAt(4)).setChecked(true);
        }


        // Channels 8-15 of plan 1 move to the second field pair: enable at characters 5-6, state
        // at 29-30.
        if (!getNthFlagFromBitmask(hexToint(message.substring(5, 7)), 0)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_8)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(29, 31)), 0)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_8)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_8)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(5, 7)), 1)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_9)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(29, 31)), 1)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_9)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_9)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(5, 7)), 2)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_10)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(29, 31)), 2)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_10)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_10)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(5, 7)), 3)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_11)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(29, 31)), 3)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_11)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_11)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(5, 7)), 4)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_12)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(29, 31)), 4)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_12)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_12)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(5, 7)), 5)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_13)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(29, 31)), 5)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_13)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_13)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(5, 7)), 6)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_14)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(29, 31)), 6)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_14)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_14)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(5, 7)), 7)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_15)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(29, 31)), 7)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_15)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_15)).getChildAt(4)).setChecked(true);
        }


        // Channels 16-23 of plan 1 use enable 7-8 and state 31-32. This is the last field pair of
        // plan 1. The next plan starts six characters on, at 9 and 33.
        if (!getNthFlagFromBitmask(hexToint(message.substring(7, 9)), 0)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_16)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(31, 33)), 0)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_16)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_16)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(7, 9)), 1)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_17)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(31, 33)), 1)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_17)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_17)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(7, 9)), 2)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_18)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(31, 33)), 2)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_18)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_18)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(7, 9)), 3)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_19)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(31, 33)), 3)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_19)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_19)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(7, 9)), 4)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_20)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(31, 33)), 4)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_20)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_20)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(7, 9)), 5)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_21)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(31, 33)), 5)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_21)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_21)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(7, 9)), 6)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_22)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(31, 33)), 6)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_22)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_22)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(7, 9)), 7)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_23)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(31, 33)), 7)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_23)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_0_23)).getChildAt(4)).setChecked(true);
        }
        // ----------------------- 2. Plan
        if (!getNthFlagFromBitmask(hexToint(message.substring(9, 11)), 0)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_0)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(33, 35)), 0)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_0)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_0)).getChildAt(4)).setChecked(true);
        }

        // Plan 2 (inp_auto_1_*) uses enable characters 9-14 and state characters 33-38. Channel 0
        // of this plan sits just above with no line of its own; the same rule applies there.
        if (!getNthFlagFromBitmask(hexToint(message.substring(9, 11)), 1)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_1)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(33, 35)), 1)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_1)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_1)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(9, 11)), 2)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_2)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(33, 35)), 2)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_2)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_2)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(9, 11)), 3)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_3)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(33, 35)), 3)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_3)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_3)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(9, 11)), 4)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_4)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(33, 35)), 4)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_4)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_4)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(9, 11)), 5)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_5)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(33, 35)), 5)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_5)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_5)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(9, 11)), 6)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_6)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(33, 35)), 6)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_6)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_6)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(9, 11)), 7)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_7)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(33, 35)), 7)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_7)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_7)).getChildAt(4)).setChecked(true);
        }


        // Channels 8-15 of plan 2 use enable 11-12 and state 35-36.
        if (!getNthFlagFromBitmask(hexToint(message.substring(11, 13)), 0)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_8)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(35, 37)), 0)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_8)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_8)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(11, 13)), 1)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_9)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(35, 37)), 1)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_9)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_9)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(11, 13)), 2)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_10)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(35, 37)), 2)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_10)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_10)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(11, 13)), 3)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_11)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(35, 37)), 3)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_11)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_11)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(11, 13)), 4)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_12)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(35, 37)), 4)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_12)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_12)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(11, 13)), 5)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_13)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(35, 37)), 5)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_13)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_13)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(11, 13)), 6)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_14)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(35, 37)), 6)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_14)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_14)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(11, 13)), 7)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_15)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(35, 37)), 7)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_15)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_15)).getChildAt(4)).setChecked(true);
        }


        // Channels 16-23 of plan 2 use enable 13-14 and state 37-38.
        if (!getNthFlagFromBitmask(hexToint(message.substring(13, 15)), 0)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_16)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(37, 39)), 0)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_16)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_16)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(13, 15)), 1)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_17)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(37, 39)), 1)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_17)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_17)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(13, 15)), 2)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_18)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(37, 39)), 2)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_18)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_18)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(13, 15)), 3)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_19)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(37, 39)), 3)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_19)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_19)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(13, 15)), 4)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_20)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(37, 39)), 4)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_20)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_20)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(13, 15)), 5)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_21)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(37, 39)), 5)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_21)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_21)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(13, 15)), 6)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_22)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(37, 39)), 6)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_22)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_22)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(13, 15)), 7)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_23)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(37, 39)), 7)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_23)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_1_23)).getChildAt(4)).setChecked(true);
        }
        // ----------------------- 3. Plan
        if (!getNthFlagFromBitmask(hexToint(message.substring(15, 17)), 0)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_0)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(39, 41)), 0)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_0)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_0)).getChildAt(4)).setChecked(true);
        }

        // Plan 3 (inp_auto_2_*) uses enable characters 15-20 and state characters 39-44. Its
        // channel 0 block just above follows the same rule.
        if (!getNthFlagFromBitmask(hexToint(message.substring(15, 17)), 1)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_1)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(39, 41)), 1)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_1)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_1)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(15, 17)), 2)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_2)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(39, 41)), 2)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_2)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_2)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(15, 17)), 3)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_3)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(39, 41)), 3)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_3)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_3)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(15, 17)), 4)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_4)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(39, 41)), 4)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_4)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_4)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(15, 17)), 5)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_5)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(39, 41)), 5)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_5)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_5)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(15, 17)), 6)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_6)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(39, 41)), 6)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_6)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_6)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(15, 17)), 7)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_7)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(39, 41)), 7)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_7)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_7)).getChildAt(4)).setChecked(true);
        }


        // Channels 8-15 of plan 3 use enable 17-18 and state 41-42.
        if (!getNthFlagFromBitmask(hexToint(message.substring(17, 19)), 0)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_8)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(41, 43)), 0)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_8)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_8)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(17, 19)), 1)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_9)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(41, 43)), 1)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_9)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_9)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(17, 19)), 2)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_10)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(41, 43)), 2)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_10)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_10)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(17, 19)), 3)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_11)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(41, 43)), 3)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_11)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_11)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(17, 19)), 4)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_12)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(41, 43)), 4)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_12)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_12)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(17, 19)), 5)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_13)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(41, 43)), 5)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_13)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_13)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(17, 19)), 6)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_14)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(41, 43)), 6)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_14)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_14)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(17, 19)), 7)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_15)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(41, 43)), 7)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_15)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_15)).getChildAt(4)).setChecked(true);
        }


        // Channels 16-23 of plan 3 use enable 19-20 and state 43-44.
        if (!getNthFlagFromBitmask(hexToint(message.substring(19, 21)), 0)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_16)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(43, 45)), 0)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_16)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_16)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(19, 21)), 1)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_17)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(43, 45)), 1)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_17)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_17)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(19, 21)), 2)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_18)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(43, 45)), 2)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_18)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_18)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(19, 21)), 3)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_19)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(43, 45)), 3)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_19)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_19)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(19, 21)), 4)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_20)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(43, 45)), 4)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_20)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_20)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(19, 21)), 5)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_21)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(43, 45)), 5)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_21)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_21)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(19, 21)), 6)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_22)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(43, 45)), 6)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_22)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_22)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(19, 21)), 7)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_23)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(43, 45)), 7)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_23)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_2_23)).getChildAt(4)).setChecked(true);
        }
        // ----------------------- 4. Plan
        if (!getNthFlagFromBitmask(hexToint(message.substring(21, 23)), 0)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_0)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(45, 47)), 0)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_0)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_0)).getChildAt(4)).setChecked(true);
        }

        // Plan 4 (inp_auto_3_*) uses enable characters 21-26 and state characters 45-50. Its
        // channel 0 block just above follows the same rule.
        if (!getNthFlagFromBitmask(hexToint(message.substring(21, 23)), 1)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_1)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(45, 47)), 1)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_1)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_1)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(21, 23)), 2)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_2)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(45, 47)), 2)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_2)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_2)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(21, 23)), 3)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_3)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(45, 47)), 3)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_3)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_3)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(21, 23)), 4)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_4)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(45, 47)), 4)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_4)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_4)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(21, 23)), 5)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_5)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(45, 47)), 5)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_5)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_5)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(21, 23)), 6)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_6)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(45, 47)), 6)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_6)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_6)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(21, 23)), 7)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_7)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(45, 47)), 7)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_7)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_7)).getChildAt(4)).setChecked(true);
        }


        // Channels 8-15 of plan 4 use enable 23-24 and state 47-48.
        if (!getNthFlagFromBitmask(hexToint(message.substring(23, 25)), 0)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_8)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(47, 49)), 0)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_8)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_8)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(23, 25)), 1)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_9)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(47, 49)), 1)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_9)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_9)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(23, 25)), 2)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_10)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(47, 49)), 2)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_10)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_10)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(23, 25)), 3)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_11)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(47, 49)), 3)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_11)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_11)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(23, 25)), 4)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_12)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(47, 49)), 4)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_12)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_12)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(23, 25)), 5)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_13)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(47, 49)), 5)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_13)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_13)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(23, 25)), 6)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_14)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(47, 49)), 6)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_14)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_14)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(23, 25)), 7)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_15)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(47, 49)), 7)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_15)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_15)).getChildAt(4)).setChecked(true);
        }


        // Channels 16-23 of plan 4 use enable 25-26 and state 49-50. Both field areas end here, 26
        // for enable and 50 for state.
        if (!getNthFlagFromBitmask(hexToint(message.substring(25, 27)), 0)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_16)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(49, 51)), 0)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_16)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_16)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(25, 27)), 1)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_17)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(49, 51)), 1)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_17)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_17)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(25, 27)), 2)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_18)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(49, 51)), 2)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_18)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_18)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(25, 27)), 3)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_19)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(49, 51)), 3)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_19)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_19)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(25, 27)), 4)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_20)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(49, 51)), 4)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_20)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_20)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(25, 27)), 5)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_21)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(49, 51)), 5)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_21)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_21)).getChildAt(4)).setChecked(true);
        }

        if (!getNthFlagFromBitmask(hexToint(message.substring(25, 27)), 6)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_22)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(49, 51)), 6)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_22)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_22)).getChildAt(4)).setChecked(true);
        }

        // This is the last radio group. The character fields below start right after it, at index
        // 51, with no gap. Group R fills inp_auto_9_R_0 to _6 from indices 51 + 8*R to 57 + 8*R,
        // giving groups at 51, 59, 67 and 75, so indices 58, 66 and 74 fall between groups and are
        // skipped. Rows 9_2 and 9_3 are filled even while flag 7 keeps them hidden. The length
        // check of 84 covers the highest index read, 81, so no charAt call here can go out of
        // range.
        if (!getNthFlagFromBitmask(hexToint(message.substring(25, 27)), 7)) {
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_23)).getChildAt(2)).setChecked(true);
        } else if (getNthFlagFromBitmask(hexToint(message.substring(49, 51)), 7)) {
            // aktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_23)).getChildAt(6)).setChecked(true);
        } else {
            // deaktif röle
            ((RadioButton) ((RadioGroup) findViewById(R.id.inp_auto_3_23)).getChildAt(4)).setChecked(true);
        }

        // son alanlar karakter karakter yazılıyor; her 7 karakterlik grubun arasında bir karakter atlanıyor
        ((EditText) findViewById(R.id.inp_auto_9_0_0)).setText(String.format("%c", message.charAt(51)));
        ((EditText) findViewById(R.id.inp_auto_9_0_1)).setText(String.format("%c", message.charAt(52)));
        ((EditText) findViewById(R.id.inp_auto_9_0_2)).setText(String.format("%c", message.charAt(53)));
        ((EditText) findViewById(R.id.inp_auto_9_0_3)).setText(String.format("%c", message.charAt(54)));
        ((EditText) findViewById(R.id.inp_auto_9_0_4)).setText(String.format("%c", message.charAt(55)));
        ((EditText) findViewById(R.id.inp_auto_9_0_5)).setText(String.format("%c", message.charAt(56)));
        ((EditText) findViewById(R.id.inp_auto_9_0_6)).setText(String.format("%c", message.charAt(57)));

        ((EditText) findViewById(R.id.inp_auto_9_1_0)).setText(String.format("%c", message.charAt(59)));
        ((EditText) findViewById(R.id.inp_auto_9_1_1)).setText(String.format("%c", message.charAt(60)));
        ((EditText) findViewById(R.id.inp_auto_9_1_2)).setText(String.format("%c", message.charAt(61)));
        ((EditText) findViewById(R.id.inp_auto_9_1_3)).setText(String.format("%c", message.charAt(62)));
        ((EditText) findViewById(R.id.inp_auto_9_1_4)).setText(String.format("%c", message.charAt(63)));
        ((EditText) findViewById(R.id.inp_auto_9_1_5)).setText(String.format("%c", message.charAt(64)));
        ((EditText) findViewById(R.id.inp_auto_9_1_6)).setText(String.format("%c", message.charAt(65)));

        ((EditText) findViewById(R.id.inp_auto_9_2_0)).setText(String.format("%c", message.charAt(67)));
        ((EditText) findViewById(R.id.inp_auto_9_2_1)).setText(String.format("%c", message.charAt(68)));
        ((EditText) findViewById(R.id.inp_auto_9_2_2)).setText(String.format("%c", message.charAt(69)));
        ((EditText) findViewById(R.id.inp_auto_9_2_3)).setText(String.format("%c", message.charAt(70)));
        ((EditText) findViewById(R.id.inp_auto_9_2_4)).setText(String.format("%c", message.charAt(71)));
        ((EditText) findViewById(R.id.inp_auto_9_2_5)).setText(String.format("%c", message.charAt(72)));
        ((EditText) findViewById(R.id.inp_auto_9_2_6)).setText(String.format("%c", message.charAt(73)));

        ((EditText) findViewById(R.id.inp_auto_9_3_0)).setText(String.format("%c", message.charAt(75)));
        ((EditText) findViewById(R.id.inp_auto_9_3_1)).setText(String.format("%c", message.charAt(76)));
        ((EditText) findViewById(R.id.inp_auto_9_3_2)).setText(String.format("%c", message.charAt(77)));
        ((EditText) findViewById(R.id.inp_auto_9_3_3)).setText(String.format("%c", message.charAt(78)));
        ((EditText) findViewById(R.id.inp_auto_9_3_4)).setText(String.format("%c", message.charAt(79)));
        ((EditText) findViewById(R.id.inp_auto_9_3_5)).setText(String.format("%c", message.charAt(80)));
        ((EditText) findViewById(R.id.inp_auto_9_3_6)).setText(String.format("%c", message.charAt(81)));
    }

    // Parses a 60-character automatic message and fills the screen's buttons, inputs,
    // radio groups and checkboxes from it.
    void parseAutoMessageV1(String mesgStr) {
        // message should be 60 characters
        if (mesgStr.length() != 60) {
            // Only a length of exactly 60 passes. A shorter message would make the later substring
            // calls throw, and a longer one is rejected, not cut down. A null message throws at
            // length() before this log. Nothing on screen changes on this path.
            Log.d("Velmetix",
                    String.format("Mesaj uzunluk hatası:<%s>", mesgStr.length()));
            // The status text is set only when the 2000 ms countdown ends, not at once. The 1000
            // ms tick does nothing because onTick is empty. parseAutoMessage cancels the timer
            // when a later message arrives. CountDownTimer posts its callbacks through a
            // Handler bound to the creating thread's Looper, so this must run on a thread that has
            // one, such as the UI thread.
            auto_length_timer = new CountDownTimer(2000, 1000) {
                @Override
                public void onTick(long l) {
                }

                // This runs once, two seconds after the rejection, unless a later message came.
                @Override
                public void onFinish() {
                    setStatusText("Otomatik mesajı uzunluğu hatalı (60 olmalıydı)");
                }
            }.start();
            // Returning here leaves every widget with the values from the last accepted message.
            return;
        }
        // The whole 60-character message is logged before any field is read.
        Log.d("Velmetix",
                String.format("Sorun yok mesaj parse edilecek:<%s>", mesgStr));
        ((Button) findViewById(R.id.btn_auto_tab_0)).setText("1");
        ((Button) findViewById(R.id.btn_auto_tab_1)).setText("2");
        ((Button) findViewById(R.id.btn_auto_tab_2)).setText("3");
        ((Button) findViewById(R.id.btn_auto_tab_3)).setText("4");
        // show version1 stuff
        findViewById(R.id.v1_auto_show_0).setVisibility(View.VISIBLE);
        findViewById(R.id.v1_auto_show_1).setVisibility(View.VISIBLE);
        findViewById(R.id.v1_auto_show_2).setVisibility(View.VISIBLE);
        findViewById(R.id.v1_auto_show_3).setVisibility(View.VISIBLE);
        findViewById(R.id.v1_auto_show_4).setVisibility(View.VISIBLE);
        findViewById(R.id.v1_auto_show_5).setVisibility(View.VISIBLE);
        findViewById(R.id.v1_auto_show_6).setVisibility(View.VISIBLE);
        findViewById(R.id.v1_auto_show_7).setVisibility(View.VISIBLE);
        // hide version two stuff
        findViewById(R.id.v2_auto_show_0).setVisibility(View.GONE);

        // 0th char
        String versionBytes = String.format("%s", mesgStr.charAt(0));
        ((EditText) findViewById(R.id.inp_auto_1)).setText(versionBytes);

        ((EditText) findViewById(R.id.inp_auto_2)).setText(
                String.format("%s",
                        mesgStr.substring(1, 3))); // 1,2
        // Chars 1 and 2 are used twice: copied raw into inp_auto_2 above, and parsed here as one
        // hex byte. This method reads only flag 7 of that byte.
        int usedCourseCountFlags = hexToint(mesgStr.substring(1, 3));
        // show-hide tabs
        if (getNthFlagFromBitmask(usedCourseCountFlags, 7)) {
            // Tabs 2 and 3 are shown or hidden as a pair. Tabs 0 and 1 are only relabelled here,
            // never hidden.
            findViewById(R.id.btn_auto_tab_2).setVisibility(View.VISIBLE);
            findViewById(R.id.btn_auto_tab_3).setVisibility(View.VISIBLE);
        } else {
            // Hiding the tabs does not stop the parsing below. The tab 2 and tab 3 groups and
            // checkboxes are still filled from chars 15-26, 31-34 and 47-58.
            findViewById(R.id.btn_auto_tab_2).setVisibility(View.GONE);
            findViewById(R.id.btn_auto_tab_3).setVisibility(View.GONE);
        }


        // The rest of the message uses two hex characters per byte. Chars 3-26 hold 12 valid-flag
        // bytes, three per tab, so 6 chars per tab. Chars 27-34 hold one checkbox byte per tab.
        // Chars 35-58 hold 12 containsAfterFree bytes in the same order as the valid-flag bytes,
        // each exactly 32 characters after its partner. Group g of tab t uses byte g / 8 of its
        // tab and flag g % 8. Its valid flag starts at char 3 + 6t + 2(g / 8), and its
        // containsAfterFree flag at that position plus 32. Example: tab 2, group 10 gives 3 + 12 +
        // 2 = 17, so chars 17-18 and 49-50, flag 2.
        int validFlags, containsAfterFree;
        // Tab 0, groups 0-7, come from chars 3-4, and flag n drives inp_auto_0_n.
        validFlags = hexToint(mesgStr.substring(3, 5)); // 3,4
        // Each group ends in one of three states. A clear flag checks child 2. A set flag checks
        // child 6 if the matching containsAfterFree flag is set, otherwise child 4. RadioGroup
        // unchecks its previous button when another child becomes checked, so no choice from an
        // earlier message stays. The layout must keep RadioButtons at child indices 2, 4 and 6.
        // getChildAt returns null past the last child, and any other view type at those positions
        // fails the cast.
        if (!getNthFlagFromBitmask(validFlags, 0)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_0_0)).getChildAt(2))
                    .setChecked(true);
        } else {
            // The after-free byte is read only when the valid flag is set, so its content does not
            // matter for groups whose flag is clear. containsAfterFree is declared above without a
            // value. Java's definite-assignment rule therefore rejects any read of it outside
            // these else branches, so each read must stay right after its own parse.
            containsAfterFree = hexToint(mesgStr.substring(35, 37)); // 35,36
            // The after-free flag index always equals the valid flag index. Flag 0 of chars 35-36
            // pairs with flag 0 of chars 3-4.
            if (getNthFlagFromBitmask(containsAfterFree, 0)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_0_0)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_0_0)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 1)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_0_1)).getChildAt(2))
                    .setChecked(true);
        } else {
            // This is the same after-free byte as for group 0. All eight groups of one valid-flag
            // byte share one containsAfterFree byte, and each group picks out its own flag.
            containsAfterFree = hexToint(mesgStr.substring(35, 37)); // 35,36
            if (getNthFlagFromBitmask(containsAfterFree, 1)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_0_1)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_0_1)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 2)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_0_2)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(35, 37)); // 35,36
            if (getNthFlagFromBitmask(containsAfterFree, 2)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_0_2)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_0_2)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 3)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_0_3)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(35, 37)); // 35,36
            if (getNthFlagFromBitmask(containsAfterFree, 3)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_0_3)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_0_3)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 4)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_0_4)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(35, 37)); // 35,36
            if (getNthFlagFromBitmask(containsAfterFree, 4)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_0_4)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_0_4)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 5)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_0_5)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(35, 37)); // 35,36
            if (getNthFlagFromBitmask(containsAfterFree, 5)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_0_5)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_0_5)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 6)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_0_6)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(35, 37)); // 35,36
            if (getNthFlagFromBitmask(containsAfterFree, 6)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_0_6)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_0_6)).getChildAt(4))
                        .setChecked(true);
            }
        }

        // Flag 7 of chars 3-4 belongs to group 7 only. It is separate from flag 7 of chars 1-2,
        // which shows or hides tabs 2 and 3.
        if (!getNthFlagFromBitmask(validFlags, 7)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_0_7)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(35, 37));  // 35,36
            if (getNthFlagFromBitmask(containsAfterFree, 7)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_0_7)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_0_7)).getChildAt(4))
                        .setChecked(true);
            }
        }

        // The second byte of tab 0 sits at chars 5-6 (3 + 2) and covers groups 8-15. Group id
        // minus 8 gives the flag index, so inp_auto_0_8 reads flag 0. Its after-free partner is
        // chars 37-38.
        validFlags = hexToint(mesgStr.substring(5, 7)); // 5,6
        if (!getNthFlagFromBitmask(validFlags, 0)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_0_8)).getChildAt(2))
                    .setChecked(true);
        } else {
            // 5 + 32 = 37, so the second byte's partner keeps the same 32-character offset as the
            // first byte's.
            containsAfterFree = hexToint(mesgStr.substring(37, 39)); // 37, 38
            if (getNthFlagFromBitmask(containsAfterFree, 0)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_0_8)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_0_8)).getChildAt(4))
                        .setChecked(true);
            }
        }

        // inp_auto_0_9 is group 9, which gives byte 9 / 8 = 1 and flag 9 % 8 = 1.
        if (!getNthFlagFromBitmask(validFlags, 1)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_0_9)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(37, 39)); // 37, 38
            if (getNthFlagFromBitmask(containsAfterFree, 1)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_0_9)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_0_9)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 2)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_0_10)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(37, 39)); // 37, 38
            if (getNthFlagFromBitmask(containsAfterFree, 2)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_0_10)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_0_10)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 3)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_0_11)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(37, 39)); // 37, 38
            if (getNthFlagFromBitmask(containsAfterFree, 3)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_0_11)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_0_11)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 4)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_0_12)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(37, 39)); // 37, 38

            if (getNthFlagFromBitmask(containsAfterFree, 4)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_0_12)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_0_12)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 5)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_0_13)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(37, 39)); // 37, 38

            if (getNthFlagFromBitmask(containsAfterFree, 5)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_0_13)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_0_13)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 6)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_0_14)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(37, 39)); // 37, 38

            if (getNthFlagFromBitmask(containsAfterFree, 6)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_0_14)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_0_14)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 7)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_0_15)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(37, 39)); // 37, 38

            if (getNthFlagFromBitmask(containsAfterFree, 7)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_0_15)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_0_15)).getChildAt(4))
                        .setChecked(true);
            }
        }

        // The third byte of tab 0 sits at chars 7-8 and covers groups 16-23, with flag = group -
        // 16. Its partner is chars 39-40. Three bytes of 8 flags give tab 0 exactly 24 groups.
        validFlags = hexToint(mesgStr.substring(7, 9)); // 7,8
        if (!getNthFlagFromBitmask(validFlags, 0)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_0_16)).getChildAt(2))
                    .setChecked(true);
        } else {
            // 7 + 32 = 39, the partner of the third tab 0 byte.
            containsAfterFree = hexToint(mesgStr.substring(39, 41)); // 39, 40

            if (getNthFlagFromBitmask(containsAfterFree, 0)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_0_16)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_0_16)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 1)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_0_17)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(39, 41)); // 39, 40

            if (getNthFlagFromBitmask(containsAfterFree, 1)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_0_17)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_0_17)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 2)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_0_18)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(39, 41)); // 39, 40

            if (getNthFlagFromBitmask(containsAfterFree, 2)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_0_18)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_0_18)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 3)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_0_19)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(39, 41)); // 39, 40

            if (getNthFlagFromBitmask(containsAfterFree, 3)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_0_19)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_0_19)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 4)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_0_20)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(39, 41)); // 39, 40

            if (getNthFlagFromBitmask(containsAfterFree, 4)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_0_20)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_0_20)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 5)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_0_21)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(39, 41)); // 39, 40

            if (getNthFlagFromBitmask(containsAfterFree, 5)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_0_21)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_0_21)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 6)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_0_22)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(39, 41)); // 39, 40

            if (getNthFlagFromBitmask(containsAfterFree, 6)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_0_22)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_0_22)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 7)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_0_23)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(39, 41)); // 39, 40

            if (getNthFlagFromBitmask(containsAfterFree, 7)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_0_23)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_0_23)).getChildAt(4))
                        .setChecked(true);
            }
        }
        // tab-1
        validFlags = hexToint(mesgStr.substring(9, 11)); // 9,10
        // Tab 1 starts six characters after tab 0. Groups 0-7 use chars 9-10, with after-free
        // chars 41-42 (9 + 32). The three-state rule is the same as for tab 0.
        if (!getNthFlagFromBitmask(validFlags, 0)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_1_0)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(41, 43)); // 41, 42

            if (getNthFlagFromBitmask(containsAfterFree, 0)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_1_0)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_1_0)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 1)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_1_1)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(41, 43)); // 41, 42

            if (getNthFlagFromBitmask(containsAfterFree, 1)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_1_1)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_1_1)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 2)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_1_2)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(41, 43)); // 41, 42

            if (getNthFlagFromBitmask(containsAfterFree, 2)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_1_2)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_1_2)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 3)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_1_3)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(41, 43)); // 41, 42

            if (getNthFlagFromBitmask(containsAfterFree, 3)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_1_3)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_1_3)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 4)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_1_4)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(41, 43)); // 41, 42

            if (getNthFlagFromBitmask(containsAfterFree, 4)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_1_4)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_1_4)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 5)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_1_5)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(41, 43)); // 41, 42

            if (getNthFlagFromBitmask(containsAfterFree, 5)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_1_5)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_1_5)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 6)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_1_6)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(41, 43)); // 41, 42

            if (getNthFlagFromBitmask(containsAfterFree, 6)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_1_6)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_1_6)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 7)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_1_7)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(41, 43)); // 41, 42

            if (getNthFlagFromBitmask(containsAfterFree, 7)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_1_7)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_1_7)).getChildAt(4))
                        .setChecked(true);
            }
        }


        // Tab 1, groups 8-15, use chars 11-12 (3 + 6 + 2), with partner 43-44. inp_auto_1_8 takes
        // flag 0.
        validFlags = hexToint(mesgStr.substring(11, 13)); // 11, 12
        if (!getNthFlagFromBitmask(validFlags, 0)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_1_8)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(43, 45)); // 43, 44

            if (getNthFlagFromBitmask(containsAfterFree, 0)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_1_8)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_1_8)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 1)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_1_9)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(43, 45)); // 43, 44

            if (getNthFlagFromBitmask(containsAfterFree, 1)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_1_9)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_1_9)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 2)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_1_10)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(43, 45)); // 43, 44

            if (getNthFlagFromBitmask(containsAfterFree, 2)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_1_10)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_1_10)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 3)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_1_11)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(43, 45)); // 43, 44

            if (getNthFlagFromBitmask(containsAfterFree, 3)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_1_11)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_1_11)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 4)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_1_12)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(43, 45)); // 43, 44

            if (getNthFlagFromBitmask(containsAfterFree, 4)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_1_12)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_1_12)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 5)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_1_13)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(43, 45)); // 43, 44

            if (getNthFlagFromBitmask(containsAfterFree, 5)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_1_13)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_1_13)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 6)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_1_14)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(43, 45)); // 43, 44

            if (getNthFlagFromBitmask(containsAfterFree, 6)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_1_14)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_1_14)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 7)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_1_15)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(43, 45)); // 43, 44

            if (getNthFlagFromBitmask(containsAfterFree, 7)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_1_15)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_1_15)).getChildAt(4))
                        .setChecked(true);
            }
        }

        // Tab 1, groups 16-23, use chars 13-14 (3 + 6 + 4), with partner 45-46. Example:
        // inp_auto_1_19 is group 19, byte 19 / 8 = 2, flag 19 % 8 = 3, so it reads flag 3 of chars
        // 13-14 and of chars 45-46.
        validFlags = hexToint(mesgStr.substring(13, 15)); // 13, 14
        if (!getNthFlagFromBitmask(validFlags, 0)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_1_16)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(45, 47)); // 45,46

            if (getNthFlagFromBitmask(containsAfterFree, 0)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_1_16)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_1_16)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 1)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_1_17)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(45, 47)); // 45,46

            if (getNthFlagFromBitmask(containsAfterFree, 1)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_1_17)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_1_17)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 2)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_1_18)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(45, 47)); // 45,46

            if (getNthFlagFromBitmask(containsAfterFree, 2)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_1_18)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_1_18)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 3)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_1_19)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(45, 47)); // 45,46

            if (getNthFlagFromBitmask(containsAfterFree, 3)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_1_19)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_1_19)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 4)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_1_20)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(45, 47)); // 45,46

            if (getNthFlagFromBitmask(containsAfterFree, 4)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_1_20)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_1_20)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 5)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_1_21)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(45, 47)); // 45,46

            if (getNthFlagFromBitmask(containsAfterFree, 5)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_1_21)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_1_21)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 6)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_1_22)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(45, 47)); // 45,46

            if (getNthFlagFromBitmask(containsAfterFree, 6)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_1_22)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_1_22)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 7)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_1_23)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(45, 47)); // 45,46

            if (getNthFlagFromBitmask(containsAfterFree, 7)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_1_23)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_1_23)).getChildAt(4))
                        .setChecked(true);
            }
        }

        // Tab 2, groups 0-7, use chars 15-16 (3 + 12), with partner 47-48. These groups are filled
        // even when flag 7 of chars 1-2 has hidden tab 2.
        validFlags = hexToint(mesgStr.substring(15, 17)); // 15, 16
        if (!getNthFlagFromBitmask(validFlags, 0)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_2_0)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(47, 49)); // 47,48

            if (getNthFlagFromBitmask(containsAfterFree, 0)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_2_0)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_2_0)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 1)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_2_1)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(47, 49)); // 47,48

            if (getNthFlagFromBitmask(containsAfterFree, 1)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_2_1)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_2_1)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 2)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_2_2)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(47, 49)); // 47,48

            if (getNthFlagFromBitmask(containsAfterFree, 2)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_2_2)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_2_2)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 3)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_2_3)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(47, 49)); // 47,48

            if (getNthFlagFromBitmask(containsAfterFree, 3)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_2_3)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_2_3)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 4)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_2_4)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(47, 49)); // 47,48

            if (getNthFlagFromBitmask(containsAfterFree, 4)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_2_4)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_2_4)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 5)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_2_5)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(47, 49)); // 47,48

            if (getNthFlagFromBitmask(containsAfterFree, 5)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_2_5)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_2_5)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 6)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_2_6)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(47, 49)); // 47,48

            if (getNthFlagFromBitmask(containsAfterFree, 6)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_2_6)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_2_6)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 7)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_2_7)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(47, 49)); // 47,48

            if (getNthFlagFromBitmask(containsAfterFree, 7)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_2_7)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_2_7)).getChildAt(4))
                        .setChecked(true);
            }
        }

        // Tab 2, groups 8-15, use chars 17-18 (3 + 12 + 2), with partner 49-50.
        validFlags = hexToint(mesgStr.substring(17, 19)); // 17, 18
        if (!getNthFlagFromBitmask(validFlags, 0)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_2_8)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(49, 51)); // 49,50

            if (getNthFlagFromBitmask(containsAfterFree, 0)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_2_8)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_2_8)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 1)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_2_9)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(49, 51)); // 49,50

            if (getNthFlagFromBitmask(containsAfterFree, 1)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_2_9)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_2_9)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 2)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_2_10)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(49, 51)); // 49,50

            if (getNthFlagFromBitmask(containsAfterFree, 2)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_2_10)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_2_10)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 3)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_2_11)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(49, 51)); // 49,50

            if (getNthFlagFromBitmask(containsAfterFree, 3)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_2_11)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_2_11)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 4)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_2_12)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(49, 51)); // 49,50

            if (getNthFlagFromBitmask(containsAfterFree, 4)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_2_12)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_2_12)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 5)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_2_13)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(49, 51)); // 49,50

            if (getNthFlagFromBitmask(containsAfterFree, 5)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_2_13)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_2_13)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 6)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_2_14)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(49, 51)); // 49,50

            if (getNthFlagFromBitmask(containsAfterFree, 6)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_2_14)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_2_14)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 7)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_2_15)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(49, 51)); // 49,50

            if (getNthFlagFromBitmask(containsAfterFree, 7)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_2_15)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_2_15)).getChildAt(4))
                        .setChecked(true);
            }
        }

        // Tab 2, groups 16-23, use chars 19-20 (3 + 12 + 4), with partner 51-52.
        validFlags = hexToint(mesgStr.substring(19, 21)); // 19, 20
        if (!getNthFlagFromBitmask(validFlags, 0)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_2_16)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(51, 53)); // 51,52

            if (getNthFlagFromBitmask(containsAfterFree, 0)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_2_16)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_2_16)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 1)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_2_17)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(51, 53)); // 51,52

            if (getNthFlagFromBitmask(containsAfterFree, 1)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_2_17)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_2_17)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 2)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_2_18)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(51, 53)); // 51,52

            if (getNthFlagFromBitmask(containsAfterFree, 2)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_2_18)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_2_18)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 3)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_2_19)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(51, 53)); // 51,52

            if (getNthFlagFromBitmask(containsAfterFree, 3)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_2_19)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_2_19)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 4)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_2_20)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(51, 53)); // 51,52

            if (getNthFlagFromBitmask(containsAfterFree, 4)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_2_20)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_2_20)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 5)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_2_21)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(51, 53)); // 51,52

            if (getNthFlagFromBitmask(containsAfterFree, 5)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_2_21)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_2_21)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 6)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_2_22)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(51, 53)); // 51,52

            if (getNthFlagFromBitmask(containsAfterFree, 6)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_2_22)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_2_22)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 7)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_2_23)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(51, 53)); // 51,52

            if (getNthFlagFromBitmask(containsAfterFree, 7)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_2_23)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_2_23)).getChildAt(4))
                        .setChecked(true);
            }
        }


        // Tab 3, groups 0-7, use chars 21-22 (3 + 18), with partner 53-54. As with tab 2, they are
        // filled whether or not tab 3 is shown.
        validFlags = hexToint(mesgStr.substring(21, 23)); // 21, 22
        if (!getNthFlagFromBitmask(validFlags, 0)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_3_0)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(53, 55)); // 53,54

            if (getNthFlagFromBitmask(containsAfterFree, 0)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_3_0)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_3_0)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 1)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_3_1)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(53, 55)); // 53,54

            if (getNthFlagFromBitmask(containsAfterFree, 1)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_3_1)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_3_1)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 2)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_3_2)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(53, 55)); // 53,54

            if (getNthFlagFromBitmask(containsAfterFree, 2)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_3_2)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_3_2)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 3)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_3_3)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(53, 55)); // 53,54

            if (getNthFlagFromBitmask(containsAfterFree, 3)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_3_3)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_3_3)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 4)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_3_4)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(53, 55)); // 53,54

            if (getNthFlagFromBitmask(containsAfterFree, 4)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_3_4)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_3_4)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 5)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_3_5)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(53, 55)); // 53,54

            if (getNthFlagFromBitmask(containsAfterFree, 5)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_3_5)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_3_5)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 6)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_3_6)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(53, 55)); // 53,54

            if (getNthFlagFromBitmask(containsAfterFree, 6)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_3_6)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_3_6)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 7)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_3_7)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(53, 55)); // 53,54

            if (getNthFlagFromBitmask(containsAfterFree, 7)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_3_7)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_3_7)).getChildAt(4))
                        .setChecked(true);
            }
        }

        // Tab 3, groups 8-15, use chars 23-24 (3 + 18 + 2), with partner 55-56.
        validFlags = hexToint(mesgStr.substring(23, 25)); // 23, 24
        if (!getNthFlagFromBitmask(validFlags, 0)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_3_8)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(55, 57)); // 55,56

            if (getNthFlagFromBitmask(containsAfterFree, 0)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_3_8)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_3_8)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 1)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_3_9)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(55, 57)); // 55,56

            if (getNthFlagFromBitmask(containsAfterFree, 1)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_3_9)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_3_9)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 2)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_3_10)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(55, 57)); // 55,56

            if (getNthFlagFromBitmask(containsAfterFree, 2)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_3_10)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_3_10)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 3)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_3_11)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(55, 57)); // 55,56

            if (getNthFlagFromBitmask(containsAfterFree, 3)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_3_11)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_3_11)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 4)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_3_12)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(55, 57)); // 55,56

            if (getNthFlagFromBitmask(containsAfterFree, 4)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_3_12)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_3_12)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 5)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_3_13)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(55, 57)); // 55,56

            if (getNthFlagFromBitmask(containsAfterFree, 5)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_3_13)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_3_13)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 6)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_3_14)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(55, 57)); // 55,56

            if (getNthFlagFromBitmask(containsAfterFree, 6)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_3_14)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_3_14)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 7)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_3_15)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(55, 57)); // 55,56

            if (getNthFlagFromBitmask(containsAfterFree, 7)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_3_15)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_3_15)).getChildAt(4))
                        .setChecked(true);
            }
        }

        // Tab 3, groups 16-23, use chars 25-26 (3 + 18 + 4), with partner 57-58 (25 + 32). This is
        // the last valid-flag byte, and the checkbox bytes follow at char 27.
        validFlags = hexToint(mesgStr.substring(25, 27)); // 25, 26
        if (!getNthFlagFromBitmask(validFlags, 0)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_3_16)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(57, 59)); // 57, 58

            if (getNthFlagFromBitmask(containsAfterFree, 0)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_3_16)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_3_16)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 1)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_3_17)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(57, 59)); // 57, 58

            if (getNthFlagFromBitmask(containsAfterFree, 1)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_3_17)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_3_17)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 2)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_3_18)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(57, 59)); // 57, 58

            if (getNthFlagFromBitmask(containsAfterFree, 2)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_3_18)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_3_18)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 3)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_3_19)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(57, 59)); // 57, 58

            if (getNthFlagFromBitmask(containsAfterFree, 3)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_3_19)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_3_19)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 4)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_3_20)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(57, 59)); // 57, 58

            if (getNthFlagFromBitmask(containsAfterFree, 4)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_3_20)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_3_20)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 5)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_3_21)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(57, 59)); // 57, 58

            if (getNthFlagFromBitmask(containsAfterFree, 5)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_3_21)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_3_21)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 6)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_3_22)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(57, 59)); // 57, 58

            if (getNthFlagFromBitmask(containsAfterFree, 6)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_3_22)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_3_22)).getChildAt(4))
                        .setChecked(true);
            }
        }

        if (!getNthFlagFromBitmask(validFlags, 7)) {
            ((RadioButton) ((RadioGroup) findViewById(
                    R.id.inp_auto_3_23)).getChildAt(2))
                    .setChecked(true);
        } else {
            containsAfterFree = hexToint(mesgStr.substring(57, 59)); // 57, 58

            if (getNthFlagFromBitmask(containsAfterFree, 7)) {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_3_23)).getChildAt(6))
                        .setChecked(true);
            } else {
                ((RadioButton) ((RadioGroup) findViewById(
                        R.id.inp_auto_3_23)).getChildAt(4))
                        .setChecked(true);
            }
        }

        // The tab 0 checkbox byte sits at chars 27-28, right after the last valid-flag byte.
        // Checkbox n follows flag n directly, with no valid/after-free pairing, and only flags 0-6
        // are read, one per checkbox. setChecked runs for every box, so a cleared flag also
        // unchecks a box left checked by an earlier message.
        int checkBoxFlags = hexToint(mesgStr.substring(27, 29));
        ((CheckBox) findViewById(R.id.inp_auto_0_24_0))
                .setChecked(getNthFlagFromBitmask(checkBoxFlags, 0));
        ((CheckBox) findViewById(R.id.inp_auto_0_24_1))
                .setChecked(getNthFlagFromBitmask(checkBoxFlags, 1));
        ((CheckBox) findViewById(R.id.inp_auto_0_24_2))
                .setChecked(getNthFlagFromBitmask(checkBoxFlags, 2));
        ((CheckBox) findViewById(R.id.inp_auto_0_24_3))
                .setChecked(getNthFlagFromBitmask(checkBoxFlags, 3));
        ((CheckBox) findViewById(R.id.inp_auto_0_24_4))
                .setChecked(getNthFlagFromBitmask(checkBoxFlags, 4));
        ((CheckBox) findViewById(R.id.inp_auto_0_24_5))
                .setChecked(getNthFlagFromBitmask(checkBoxFlags, 5));
        ((CheckBox) findViewById(R.id.inp_auto_0_24_6))
                .setChecked(getNthFlagFromBitmask(checkBoxFlags, 6));

        // The tab 1 checkbox byte sits at chars 29-30 (27 + 2 × 1).
        checkBoxFlags = hexToint(mesgStr.substring(29, 31));
        ((CheckBox) findViewById(R.id.inp_auto_1_24_0))
                .setChecked(getNthFlagFromBitmask(checkBoxFlags, 0));
        ((CheckBox) findViewById(R.id.inp_auto_1_24_1))
                .setChecked(getNthFlagFromBitmask(checkBoxFlags, 1));
        ((CheckBox) findViewById(R.id.inp_auto_1_24_2))
                .setChecked(getNthFlagFromBitmask(checkBoxFlags, 2));
        ((CheckBox) findViewById(R.id.inp_auto_1_24_3))
                .setChecked(getNthFlagFromBitmask(checkBoxFlags, 3));
        ((CheckBox) findViewById(R.id.inp_auto_1_24_4))
                .setChecked(getNthFlagFromBitmask(checkBoxFlags, 4));
        ((CheckBox) findViewById(R.id.inp_auto_1_24_5))
                .setChecked(getNthFlagFromBitmask(checkBoxFlags, 5));
        ((CheckBox) findViewById(R.id.inp_auto_1_24_6))
                .setChecked(getNthFlagFromBitmask(checkBoxFlags, 6));

        // The tab 2 checkbox byte sits at chars 31-32 (27 + 2 × 2). It is applied even when tab 2
        // is hidden.
        checkBoxFlags = hexToint(mesgStr.substring(31, 33));
        ((CheckBox) findViewById(R.id.inp_auto_2_24_0))
                .setChecked(getNthFlagFromBitmask(checkBoxFlags, 0));
        ((CheckBox) findViewById(R.id.inp_auto_2_24_1))
                .setChecked(getNthFlagFromBitmask(checkBoxFlags, 1));
        ((CheckBox) findViewById(R.id.inp_auto_2_24_2))
                .setChecked(getNthFlagFromBitmask(checkBoxFlags, 2));
        ((CheckBox) findViewById(R.id.inp_auto_2_24_3))
                .setChecked(getNthFlagFromBitmask(checkBoxFlags, 3));
        ((CheckBox) findViewById(R.id.inp_auto_2_24_4))
                .setChecked(getNthFlagFromBitmask(checkBoxFlags, 4));
        ((CheckBox) findViewById(R.id.inp_auto_2_24_5))
                .setChecked(getNthFlagFromBitmask(checkBoxFlags, 5));
        ((CheckBox) findViewById(R.id.inp_auto_2_24_6))
                .setChecked(getNthFlagFromBitmask(checkBoxFlags, 6));


        // The tab 3 checkbox byte sits at chars 33-34 (27 + 2 × 3). The after-free bytes start
        // right after it, at char 35.
        checkBoxFlags = hexToint(mesgStr.substring(33, 35));
        ((CheckBox) findViewById(R.id.inp_auto_3_24_0))
                .setChecked(getNthFlagFromBitmask(checkBoxFlags, 0));
        ((CheckBox) findViewById(R.id.inp_auto_3_24_1))
                .setChecked(getNthFlagFromBitmask(checkBoxFlags, 1));
        ((CheckBox) findViewById(R.id.inp_auto_3_24_2))
                .setChecked(getNthFlagFromBitmask(checkBoxFlags, 2));
        ((CheckBox) findViewById(R.id.inp_auto_3_24_3))
                .setChecked(getNthFlagFromBitmask(checkBoxFlags, 3));
        ((CheckBox) findViewById(R.id.inp_auto_3_24_4))
                .setChecked(getNthFlagFromBitmask(checkBoxFlags, 4));
        ((CheckBox) findViewById(R.id.inp_auto_3_24_5))
                .setChecked(getNthFlagFromBitmask(checkBoxFlags, 5));
        ((CheckBox) findViewById(R.id.inp_auto_3_24_6))
                .setChecked(getNthFlagFromBitmask(checkBoxFlags, 6));
    }

    /**
     * Returns "" with no trailing "!" when auto settings have not been read yet. For an unknown
     * version, sms_compiled stays empty and the result is "!" alone.
     */
    String compileAutoMessage() {
        if(!getAutoReaded()) {
            Log.d("Velmetix", "Otomatik önce okunmalı");
            Toast.makeText(getApplicationContext(), "Önce otomatik okunmalı", Toast.LENGTH_LONG).show();
            return "";
        }
        String sms_compiled = "";
        switch (getAutoVersion()) {
            case 1:
                sms_compiled = compileAutoMessageV1();
                break;
            case 2:
                sms_compiled = compileAutoMessageV2();
                break;
            default:
                Log.d("Velmetix", "Bilinmeyen versiyonda yazılamaz");
                Toast.makeText(getApplicationContext(), "Bilinmeyen versiyonda yazılamaz", Toast.LENGTH_LONG).show();
        }
        // The "!" terminator is what parseXMemoryMessage requires at the end of a message.
        return  sms_compiled + "!";
    }

    /**
     * V2 layout is inp_auto_1 text, inp_auto_2 text, 12 hour fields, 12 type fields, then four day
     * blocks. V1 uses the same pieces but puts days before types.
     */
    String compileAutoMessageV2() {
        StringBuilder smsDraft = new StringBuilder();
        StringBuilder AUTO_ON_HOUR = new StringBuilder();
        StringBuilder AUTO_ON_TYPE = new StringBuilder();
        StringBuilder AUTO_ON_DAYS = new StringBuilder();
        // Four groups (first id index 0..3), each split into hours 0-7, 8-15 and 16-23. Row order
        // fixes the order of the hex fields in the message.
        int[][] hour_zones = {
                {R.id.inp_auto_0_0, R.id.inp_auto_0_1, R.id.inp_auto_0_2, R.id.inp_auto_0_3,
                        R.id.inp_auto_0_4, R.id.inp_auto_0_5, R.id.inp_auto_0_6, R.id.inp_auto_0_7},
                {R.id.inp_auto_0_8, R.id.inp_auto_0_9, R.id.inp_auto_0_10, R.id.inp_auto_0_11,
                        R.id.inp_auto_0_12, R.id.inp_auto_0_13, R.id.inp_auto_0_14, R.id.inp_auto_0_15},
                {R.id.inp_auto_0_16, R.id.inp_auto_0_17, R.id.inp_auto_0_18, R.id.inp_auto_0_19,
                        R.id.inp_auto_0_20, R.id.inp_auto_0_21, R.id.inp_auto_0_22, R.id.inp_auto_0_23},
                {R.id.inp_auto_1_0, R.id.inp_auto_1_1, R.id.inp_auto_1_2, R.id.inp_auto_1_3,
                        R.id.inp_auto_1_4, R.id.inp_auto_1_5, R.id.inp_auto_1_6, R.id.inp_auto_1_7},
                {R.id.inp_auto_1_8, R.id.inp_auto_1_9, R.id.inp_auto_1_10, R.id.inp_auto_1_11,
                        R.id.inp_auto_1_12, R.id.inp_auto_1_13, R.id.inp_auto_1_14, R.id.inp_auto_1_15},
                {R.id.inp_auto_1_16, R.id.inp_auto_1_17, R.id.inp_auto_1_18, R.id.inp_auto_1_19,
                        R.id.inp_auto_1_20, R.id.inp_auto_1_21, R.id.inp_auto_1_22, R.id.inp_auto_1_23},
                {R.id.inp_auto_2_0, R.id.inp_auto_2_1, R.id.inp_auto_2_2, R.id.inp_auto_2_3,
                        R.id.inp_auto_2_4, R.id.inp_auto_2_5, R.id.inp_auto_2_6, R.id.inp_auto_2_7},
                {R.id.inp_auto_2_8, R.id.inp_auto_2_9, R.id.inp_auto_2_10, R.id.inp_auto_2_11,
                        R.id.inp_auto_2_12, R.id.inp_auto_2_13, R.id.inp_auto_2_14, R.id.inp_auto_2_15},
                {R.id.inp_auto_2_16, R.id.inp_auto_2_17, R.id.inp_auto_2_18, R.id.inp_auto_2_19,
                        R.id.inp_auto_2_20, R.id.inp_auto_2_21, R.id.inp_auto_2_22, R.id.inp_auto_2_23},
                {R.id.inp_auto_3_0, R.id.inp_auto_3_1, R.id.inp_auto_3_2, R.id.inp_auto_3_3,
                        R.id.inp_auto_3_4, R.id.inp_auto_3_5, R.id.inp_auto_3_6, R.id.inp_auto_3_7},
                {R.id.inp_auto_3_8, R.id.inp_auto_3_9, R.id.inp_auto_3_10, R.id.inp_auto_3_11,
                        R.id.inp_auto_3_12, R.id.inp_auto_3_13, R.id.inp_auto_3_14, R.id.inp_auto_3_15},
                {R.id.inp_auto_3_16, R.id.inp_auto_3_17, R.id.inp_auto_3_18, R.id.inp_auto_3_19,
                        R.id.inp_auto_3_20, R.id.inp_auto_3_21, R.id.inp_auto_3_22, R.id.inp_auto_3_23}
        };
        for (int[] hours : hour_zones) {
            int relay_on_hour = 0;
            int relay_on_type = 0;
            // Walking from the last id to the first while doubling puts hours[0] in bit 0 and
            // hours[7] in bit 7. For example, only hours[0] on gives 0x01, "01"; only hours[7]
            // gives 0x80, "80"; all on gives "FF".
            for (int i = hours.length - 1; i >= 0; i--) {
                relay_on_hour *= 2;
                relay_on_type *= 2;
                // When no button is checked, getCheckedRadioButtonId returns -1, no child matches,
                // and indexOfChild gives -1, so the default branch applies.
                int selected = ((RadioGroup)findViewById(hours[i])).indexOfChild(
                        findViewById(hours[i]).findViewById(
                                ((RadioGroup)findViewById(hours[i])).getCheckedRadioButtonId()));
                // Child index 2 is off, 4 sets only the hour bit, anything else sets both bits
                switch (selected) {
                    case 2:
                        break;
                    case 4:
                        relay_on_hour += 1;
                        break;
                    default:
                        relay_on_hour += 1;
                        relay_on_type += 1;
                }
            }
            // Values stay within 0..255, so toHexString yields at most two digits. Uppercasing
            // keeps A-F consistent between the two builders.
            String relay_on_hour_hex = Integer.toHexString(relay_on_hour).toUpperCase();
            String relay_on_type_hex = Integer.toHexString(relay_on_type).toUpperCase();
            // padString is called with width 2 and fill 0x30 ('0') for every zone, so 12 zones
            // give 24 characters in each builder.
            AUTO_ON_HOUR.append(padString(relay_on_hour_hex, 2, 0x30, 0));
            AUTO_ON_TYPE.append(padString(relay_on_type_hex, 2, 0x30, 0));
        }
        // Day values are copied verbatim from text inputs. Nothing here checks their length or
        // content, so the width of the day block depends on what was typed.
        AUTO_ON_DAYS.append(((EditText) findViewById(R.id.inp_auto_9_0_0)).getText().toString());
        AUTO_ON_DAYS.append(((EditText) findViewById(R.id.inp_auto_9_0_1)).getText().toString());
        AUTO_ON_DAYS.append(((EditText) findViewById(R.id.inp_auto_9_0_2)).getText().toString());
        AUTO_ON_DAYS.append(((EditText) findViewById(R.id.inp_auto_9_0_3)).getText().toString());
        AUTO_ON_DAYS.append(((EditText) findViewById(R.id.inp_auto_9_0_4)).getText().toString());
        AUTO_ON_DAYS.append(((EditText) findViewById(R.id.inp_auto_9_0_5)).getText().toString());
        AUTO_ON_DAYS.append(((EditText) findViewById(R.id.inp_auto_9_0_6)).getText().toString());
        // A literal "0" closes each group's seven day values, so each group is 7 fields plus "0".
        // Dropping it shifts every later group.
        AUTO_ON_DAYS.append("0");
        AUTO_ON_DAYS.append(((EditText) findViewById(R.id.inp_auto_9_1_0)).getText().toString());
        AUTO_ON_DAYS.append(((EditText) findViewById(R.id.inp_auto_9_1_1)).getText().toString());
        AUTO_ON_DAYS.append(((EditText) findViewById(R.id.inp_auto_9_1_2)).getText().toString());
        AUTO_ON_DAYS.append(((EditText) findViewById(R.id.inp_auto_9_1_3)).getText().toString());
        AUTO_ON_DAYS.append(((EditText) findViewById(R.id.inp_auto_9_1_4)).getText().toString());
        AUTO_ON_DAYS.append(((EditText) findViewById(R.id.inp_auto_9_1_5)).getText().toString());
        AUTO_ON_DAYS.append(((EditText) findViewById(R.id.inp_auto_9_1_6)).getText().toString());
        AUTO_ON_DAYS.append("0");
        AUTO_ON_DAYS.append(((EditText) findViewById(R.id.inp_auto_9_2_0)).getText().toString());
        AUTO_ON_DAYS.append(((EditText) findViewById(R.id.inp_auto_9_2_1)).getText().toString());
        AUTO_ON_DAYS.append(((EditText) findViewById(R.id.inp_auto_9_2_2)).getText().toString());
        AUTO_ON_DAYS.append(((EditText) findViewById(R.id.inp_auto_9_2_3)).getText().toString());
        AUTO_ON_DAYS.append(((EditText) findViewById(R.id.inp_auto_9_2_4)).getText().toString());
        AUTO_ON_DAYS.append(((EditText) findViewById(R.id.inp_auto_9_2_5)).getText().toString());
        AUTO_ON_DAYS.append(((EditText) findViewById(R.id.inp_auto_9_2_6)).getText().toString());
        AUTO_ON_DAYS.append("0");
        AUTO_ON_DAYS.append(((EditText) findViewById(R.id.inp_auto_9_3_0)).getText().toString());
        AUTO_ON_DAYS.append(((EditText) findViewById(R.id.inp_auto_9_3_1)).getText().toString());
        AUTO_ON_DAYS.append(((EditText) findViewById(R.id.inp_auto_9_3_2)).getText().toString());
        AUTO_ON_DAYS.append(((EditText) findViewById(R.id.inp_auto_9_3_3)).getText().toString());
        AUTO_ON_DAYS.append(((EditText) findViewById(R.id.inp_auto_9_3_4)).getText().toString());
        AUTO_ON_DAYS.append(((EditText) findViewById(R.id.inp_auto_9_3_5)).getText().toString());
        AUTO_ON_DAYS.append(((EditText) findViewById(R.id.inp_auto_9_3_6)).getText().toString());
        AUTO_ON_DAYS.append("0");
        // Order is inp_auto_1, inp_auto_2, hours, types, days.
        smsDraft.append(((EditText)findViewById(R.id.inp_auto_1)).getText().toString());
        smsDraft.append(((EditText)findViewById(R.id.inp_auto_2)).getText().toString());
        smsDraft.append(AUTO_ON_HOUR);
        smsDraft.append(AUTO_ON_TYPE);
        smsDraft.append(AUTO_ON_DAYS);
        return smsDraft.toString();
    }

    /**
     * Hour and type encoding is the same as V2. Days are packed into one hex byte per group and
     * placed between hours and types.
     */
    String compileAutoMessageV1() {
        StringBuilder smsDraft = new StringBuilder();
        StringBuilder AUTO_ON_HOUR = new StringBuilder();
        StringBuilder AUTO_ON_TYPE = new StringBuilder();
        StringBuilder AUTO_ON_DAYS = new StringBuilder();
        int[][] hour_zones = {
                {R.id.inp_auto_0_0, R.id.inp_auto_0_1, R.id.inp_auto_0_2, R.id.inp_auto_0_3,
                        R.id.inp_auto_0_4, R.id.inp_auto_0_5, R.id.inp_auto_0_6, R.id.inp_auto_0_7},
                {R.id.inp_auto_0_8, R.id.inp_auto_0_9, R.id.inp_auto_0_10, R.id.inp_auto_0_11,
                        R.id.inp_auto_0_12, R.id.inp_auto_0_13, R.id.inp_auto_0_14, R.id.inp_auto_0_15},
                {R.id.inp_auto_0_16, R.id.inp_auto_0_17, R.id.inp_auto_0_18, R.id.inp_auto_0_19,
                        R.id.inp_auto_0_20, R.id.inp_auto_0_21, R.id.inp_auto_0_22, R.id.inp_auto_0_23},
                {R.id.inp_auto_1_0, R.id.inp_auto_1_1, R.id.inp_auto_1_2, R.id.inp_auto_1_3,
                        R.id.inp_auto_1_4, R.id.inp_auto_1_5, R.id.inp_auto_1_6, R.id.inp_auto_1_7},
                {R.id.inp_auto_1_8, R.id.inp_auto_1_9, R.id.inp_auto_1_10, R.id.inp_auto_1_11,
                        R.id.inp_auto_1_12, R.id.inp_auto_1_13, R.id.inp_auto_1_14, R.id.inp_auto_1_15},
                {R.id.inp_auto_1_16, R.id.inp_auto_1_17, R.id.inp_auto_1_18, R.id.inp_auto_1_19,
                        R.id.inp_auto_1_20, R.id.inp_auto_1_21, R.id.inp_auto_1_22, R.id.inp_auto_1_23},
                {R.id.inp_auto_2_0, R.id.inp_auto_2_1, R.id.inp_auto_2_2, R.id.inp_auto_2_3,
                        R.id.inp_auto_2_4, R.id.inp_auto_2_5, R.id.inp_auto_2_6, R.id.inp_auto_2_7},
                {R.id.inp_auto_2_8, R.id.inp_auto_2_9, R.id.inp_auto_2_10, R.id.inp_auto_2_11,
                        R.id.inp_auto_2_12, R.id.inp_auto_2_13, R.id.inp_auto_2_14, R.id.inp_auto_2_15},
                {R.id.inp_auto_2_16, R.id.inp_auto_2_17, R.id.inp_auto_2_18, R.id.inp_auto_2_19,
                        R.id.inp_auto_2_20, R.id.inp_auto_2_21, R.id.inp_auto_2_22, R.id.inp_auto_2_23},
                {R.id.inp_auto_3_0, R.id.inp_auto_3_1, R.id.inp_auto_3_2, R.id.inp_auto_3_3,
                        R.id.inp_auto_3_4, R.id.inp_auto_3_5, R.id.inp_auto_3_6, R.id.inp_auto_3_7},
                {R.id.inp_auto_3_8, R.id.inp_auto_3_9, R.id.inp_auto_3_10, R.id.inp_auto_3_11,
                        R.id.inp_auto_3_12, R.id.inp_auto_3_13, R.id.inp_auto_3_14, R.id.inp_auto_3_15},
                {R.id.inp_auto_3_16, R.id.inp_auto_3_17, R.id.inp_auto_3_18, R.id.inp_auto_3_19,
                        R.id.inp_auto_3_20, R.id.inp_auto_3_21, R.id.inp_auto_3_22, R.id.inp_auto_3_23}
        };
        for (int[] hours : hour_zones) {
            int relay_on_hour = 0;
            int relay_on_type = 0;
            for (int i = hours.length - 1; i >= 0; i--) {
                relay_on_hour *= 2;
                relay_on_type *= 2;
                int selected = ((RadioGroup)findViewById(hours[i])).indexOfChild(
                        findViewById(hours[i]).findViewById(
                                ((RadioGroup)findViewById(hours[i])).getCheckedRadioButtonId()));
                // Child index 2 is off, 4 sets only the hour bit, anything else sets both bits
                switch (selected) {
                    case 2:
                        break;
                    case 4:
                        relay_on_hour += 1;
                        break;
                    default:
                        relay_on_hour += 1;
                        relay_on_type += 1;
                }
            }
            String relay_on_hour_hex = Integer.toHexString(relay_on_hour).toUpperCase();
            String relay_on_type_hex = Integer.toHexString(relay_on_type).toUpperCase();
            AUTO_ON_HOUR.append(padString(relay_on_hour_hex, 2, 0x30, 0));
            AUTO_ON_TYPE.append(padString(relay_on_type_hex, 2, 0x30, 0));
        }
        // Checkbox n adds 2^n, so seven boxes span 0..0x7F. For example, boxes 0 and 2 checked
        // give 1 + 4 = 5, which toHexString renders as "5" before padding. Math.pow returns a
        // double, but sums of these small powers are exact, so the int cast loses nothing.
        String AUTO_ON_DAYS_0 = Integer.toHexString((int) (
                (((CheckBox) findViewById(R.id.inp_auto_0_24_0)).isChecked() ? Math.pow(2, 0) : 0) +
                (((CheckBox) findViewById(R.id.inp_auto_0_24_1)).isChecked() ? Math.pow(2, 1) : 0) +
                (((CheckBox) findViewById(R.id.inp_auto_0_24_2)).isChecked() ? Math.pow(2, 2) : 0) +
                (((CheckBox) findViewById(R.id.inp_auto_0_24_3)).isChecked() ? Math.pow(2, 3) : 0) +
                (((CheckBox) findViewById(R.id.inp_auto_0_24_4)).isChecked() ? Math.pow(2, 4) : 0) +
                (((CheckBox) findViewById(R.id.inp_auto_0_24_5)).isChecked() ? Math.pow(2, 5) : 0) +
                (((CheckBox) findViewById(R.id.inp_auto_0_24_6)).isChecked() ? Math.pow(2, 6) : 0)
        )).toUpperCase();
        String AUTO_ON_DAYS_1 = Integer.toHexString((int)(
                (((CheckBox) findViewById(R.id.inp_auto_1_24_0)).isChecked() ? Math.pow(2, 0) : 0) +
                (((CheckBox) findViewById(R.id.inp_auto_1_24_1)).isChecked() ? Math.pow(2, 1) : 0) +
                (((CheckBox) findViewById(R.id.inp_auto_1_24_2)).isChecked() ? Math.pow(2, 2) : 0) +
                (((CheckBox) findViewById(R.id.inp_auto_1_24_3)).isChecked() ? Math.pow(2, 3) : 0) +
                (((CheckBox) findViewById(R.id.inp_auto_1_24_4)).isChecked() ? Math.pow(2, 4) : 0) +
                (((CheckBox) findViewById(R.id.inp_auto_1_24_5)).isChecked() ? Math.pow(2, 5) : 0) +
                (((CheckBox) findViewById(R.id.inp_auto_1_24_6)).isChecked() ? Math.pow(2, 6) : 0)
        )).toUpperCase();
        String AUTO_ON_DAYS_2 = Integer.toHexString((int)(
                (((CheckBox) findViewById(R.id.inp_auto_2_24_0)).isChecked() ? Math.pow(2, 0) : 0) +
                (((CheckBox) findViewById(R.id.inp_auto_2_24_1)).isChecked() ? Math.pow(2, 1) : 0) +
                (((CheckBox) findViewById(R.id.inp_auto_2_24_2)).isChecked() ? Math.pow(2, 2) : 0) +
                (((CheckBox) findViewById(R.id.inp_auto_2_24_3)).isChecked() ? Math.pow(2, 3) : 0) +
                (((CheckBox) findViewById(R.id.inp_auto_2_24_4)).isChecked() ? Math.pow(2, 4) : 0) +
                (((CheckBox) findViewById(R.id.inp_auto_2_24_5)).isChecked() ? Math.pow(2, 5) : 0) +
                (((CheckBox) findViewById(R.id.inp_auto_2_24_6)).isChecked() ? Math.pow(2, 6) : 0)
        )).toUpperCase();
        String AUTO_ON_DAYS_3 = Integer.toHexString((int)(
                (((CheckBox) findViewById(R.id.inp_auto_3_24_0)).isChecked() ? Math.pow(2, 0) : 0) +
                (((CheckBox) findViewById(R.id.inp_auto_3_24_1)).isChecked() ? Math.pow(2, 1) : 0) +
                (((CheckBox) findViewById(R.id.inp_auto_3_24_2)).isChecked() ? Math.pow(2, 2) : 0) +
                (((CheckBox) findViewById(R.id.inp_auto_3_24_3)).isChecked() ? Math.pow(2, 3) : 0) +
                (((CheckBox) findViewById(R.id.inp_auto_3_24_4)).isChecked() ? Math.pow(2, 4) : 0) +
                (((CheckBox) findViewById(R.id.inp_auto_3_24_5)).isChecked() ? Math.pow(2, 5) : 0) +
                (((CheckBox) findViewById(R.id.inp_auto_3_24_6)).isChecked() ? Math.pow(2, 6) : 0)
        )).toUpperCase();
        // Each group gets one padded two-character field, in group order 0..3.
        AUTO_ON_DAYS.append(padString(AUTO_ON_DAYS_0, 2, 0x30, 0));
        AUTO_ON_DAYS.append(padString(AUTO_ON_DAYS_1, 2, 0x30, 0));
        AUTO_ON_DAYS.append(padString(AUTO_ON_DAYS_2, 2, 0x30, 0));
        AUTO_ON_DAYS.append(padString(AUTO_ON_DAYS_3, 2, 0x30, 0));
        // Order is inp_auto_1, inp_auto_2, hours, days, types.
        smsDraft.append(((EditText) findViewById(R.id.inp_auto_1)).getText().toString());
        smsDraft.append(((EditText) findViewById(R.id.inp_auto_2)).getText().toString());
        smsDraft.append(AUTO_ON_HOUR);
        smsDraft.append(AUTO_ON_DAYS);
        smsDraft.append(AUTO_ON_TYPE);
        return smsDraft.toString();
    }

    /**
     * Checks the version in the first character and the "!" terminator, then dispatches. Only
     * version 2 reaches a parser.
     */
    void parseXMemoryMessage(String message) {
        int version_int;
        // An empty message is rejected here because charAt(0) below would throw. Only this path
        // sets the status text to the error string.
        if (message.length() < 1) {
            Log.d("Velmetix", String.format("Parse Error: sms length error <sms:\"%s\">", message));
            Toast.makeText(getApplicationContext(),
                    String.format("Gelen mesaj hatası <sms:\"%s\">", message), Toast.LENGTH_LONG)
                    .show();
            setStatusText(getString(R.string.status_err));
            return;
        } else {
            // First character minus '0', so '2' gives 2. A '0' or a character below it is
            // rejected.
            version_int = message.charAt(0) - 0x30;
            // The limit 2 matches the highest version handled by the switch below and the number
            // shown in the messages.
            if(version_int < 1 || version_int > app_version) {
                Log.d("Velmetix", String.format("Parse Error: SMS version too high (%d), software (%d)", version_int, app_version));
                Toast.makeText(getApplicationContext(),
                        String.format("Uyumsuz Sürüm (%d), yazılım (%d)", version_int, app_version),
                        Toast.LENGTH_LONG).show();
                return;
            }
        }
        try {
            // trim lets trailing whitespace after "!" pass, matching the terminator that
            // compileAutoMessage appends.
            if (!message.trim().endsWith("!")) {
                Log.d("Velmetix", "Parse Error: SMS does not end with !");
                Toast.makeText(getApplicationContext(),
                        "Gelen SMS hatalı görünüyor", Toast.LENGTH_LONG).show();
                return;
            }
        } catch (Exception e) {
            Log.d("Velmetix", String.format("Checksum err:%s", e));
            return;
        }
        // Version 1 passes the checks above but has no case here, so it returns without parsing
        // and without any message.
        switch(version_int) {
            case 2: parseXMemoryV2(message); break;
        }
    }

    /**
     * Fills the margin field, the ten number fields and their forty flag boxes from a V2 message,
     * then marks the version as 2.
     */
    void parseXMemoryV2(String message) {
        // Offset 0 holds the version character, so the margin is read from offsets 1 to 4 as a
        // high pair and a low pair: 256 * high + low, shown with at least three digits. If the
        // pairs are hex 01 and 05, the field shows 261.
        int mn = 1;
        Log.d("Velmetix", String.format("Mesa:<%s>", message));
        ((EditText) findViewById(R.id.added_number_margin))
                .setText(String.format("%03d", 256 * hexToint(message.substring(mn, mn + 2)) + hexToint(message.substring(mn + 2, mn + 4))));

        // Each entry: one hex flag digit followed by an 11-char number padded with 'F'
        int bitmask = hexToint("0" + message.charAt(5));
        ((CheckBox) findViewById(R.id.added_num1flag1)).setChecked(getNthFlagFromBitmask(bitmask, 0));
        ((CheckBox) findViewById(R.id.added_num1flag2)).setChecked(getNthFlagFromBitmask(bitmask, 1));
        ((CheckBox) findViewById(R.id.added_num1flag3)).setChecked(getNthFlagFromBitmask(bitmask, 2));
        ((CheckBox) findViewById(R.id.added_num1flag4)).setChecked(getNthFlagFromBitmask(bitmask, 3));
        ((EditText) findViewById(R.id.added_number1)).setText(message.substring(6, 17).replace("F", ""));

        bitmask = hexToint("0" + message.charAt(17));
        ((CheckBox) findViewById(R.id.added_num2flag1)).setChecked(getNthFlagFromBitmask(bitmask, 0));
        ((CheckBox) findViewById(R.id.added_num2flag2)).setChecked(getNthFlagFromBitmask(bitmask, 1));
        ((CheckBox) findViewById(R.id.added_num2flag3)).setChecked(getNthFlagFromBitmask(bitmask, 2));
        ((CheckBox) findViewById(R.id.added_num2flag4)).setChecked(getNthFlagFromBitmask(bitmask, 3));
        ((EditText) findViewById(R.id.added_number2)).setText(message.substring(18, 29).replace("F", ""));

        bitmask = hexToint("0" + message.charAt(29));
        ((CheckBox) findViewById(R.id.added_num3flag1)).setChecked(getNthFlagFromBitmask(bitmask, 0));
        ((CheckBox) findViewById(R.id.added_num3flag2)).setChecked(getNthFlagFromBitmask(bitmask, 1));
        ((CheckBox) findViewById(R.id.added_num3flag3)).setChecked(getNthFlagFromBitmask(bitmask, 2));
        ((CheckBox) findViewById(R.id.added_num3flag4)).setChecked(getNthFlagFromBitmask(bitmask, 3));
        ((EditText) findViewById(R.id.added_number3)).setText(message.substring(30, 41).replace("F", ""));

        bitmask = hexToint("0" + message.charAt(41));
        ((CheckBox) findViewById(R.id.added_num4flag1)).setChecked(getNthFlagFromBitmask(bitmask, 0));
        ((CheckBox) findViewById(R.id.added_num4flag2)).setChecked(getNthFlagFromBitmask(bitmask, 1));
        ((CheckBox) findViewById(R.id.added_num4flag3)).setChecked(getNthFlagFromBitmask(bitmask, 2));
        ((CheckBox) findViewById(R.id.added_num4flag4)).setChecked(getNthFlagFromBitmask(bitmask, 3));
        ((EditText) findViewById(R.id.added_number4)).setText(message.substring(42, 53).replace("F", ""));

        bitmask = hexToint("0" + message.charAt(53));
        ((CheckBox) findViewById(R.id.added_num5flag1)).setChecked(getNthFlagFromBitmask(bitmask, 0));
        ((CheckBox) findViewById(R.id.added_num5flag2)).setChecked(getNthFlagFromBitmask(bitmask, 1));
        ((CheckBox) findViewById(R.id.added_num5flag3)).setChecked(getNthFlagFromBitmask(bitmask, 2));
        ((CheckBox) findViewById(R.id.added_num5flag4)).setChecked(getNthFlagFromBitmask(bitmask, 3));
        ((EditText) findViewById(R.id.added_number5)).setText(message.substring(54, 65).replace("F", ""));

        bitmask = hexToint("0" + message.charAt(65));
        ((CheckBox) findViewById(R.id.added_num6flag1)).setChecked(getNthFlagFromBitmask(bitmask, 0));
        ((CheckBox) findViewById(R.id.added_num6flag2)).setChecked(getNthFlagFromBitmask(bitmask, 1));
        ((CheckBox) findViewById(R.id.added_num6flag3)).setChecked(getNthFlagFromBitmask(bitmask, 2));
        ((CheckBox) findViewById(R.id.added_num6flag4)).setChecked(getNthFlagFromBitmask(bitmask, 3));
        ((EditText) findViewById(R.id.added_number6)).setText(message.substring(66, 77).replace("F", ""));

        bitmask = hexToint("0" + message.charAt(77));
        ((CheckBox) findViewById(R.id.added_num7flag1)).setChecked(getNthFlagFromBitmask(bitmask, 0));
        ((CheckBox) findViewById(R.id.added_num7flag2)).setChecked(getNthFlagFromBitmask(bitmask, 1));
        ((CheckBox) findViewById(R.id.added_num7flag3)).setChecked(getNthFlagFromBitmask(bitmask, 2));
        ((CheckBox) findViewById(R.id.added_num7flag4)).setChecked(getNthFlagFromBitmask(bitmask, 3));
        ((EditText) findViewById(R.id.added_number7)).setText(message.substring(78, 89).replace("F", ""));

        bitmask = hexToint("0" + message.charAt(89));
        ((CheckBox) findViewById(R.id.added_num8flag1)).setChecked(getNthFlagFromBitmask(bitmask, 0));
        ((CheckBox) findViewById(R.id.added_num8flag2)).setChecked(getNthFlagFromBitmask(bitmask, 1));
        ((CheckBox) findViewById(R.id.added_num8flag3)).setChecked(getNthFlagFromBitmask(bitmask, 2));
        ((CheckBox) findViewById(R.id.added_num8flag4)).setChecked(getNthFlagFromBitmask(bitmask, 3));
        ((EditText) findViewById(R.id.added_number8)).setText(message.substring(90, 101).replace("F", ""));

        bitmask = hexToint("0" + message.charAt(101));
        ((CheckBox) findViewById(R.id.added_num9flag1)).setChecked(getNthFlagFromBitmask(bitmask, 0));
        ((CheckBox) findViewById(R.id.added_num9flag2)).setChecked(getNthFlagFromBitmask(bitmask, 1));
        ((CheckBox) findViewById(R.id.added_num9flag3)).setChecked(getNthFlagFromBitmask(bitmask, 2));
        ((CheckBox) findViewById(R.id.added_num9flag4)).setChecked(getNthFlagFromBitmask(bitmask, 3));
        ((EditText) findViewById(R.id.added_number9)).setText(message.substring(102, 113).replace("F", ""));

        bitmask = hexToint("0" + message.charAt(113));
        ((CheckBox) findViewById(R.id.added_num10flag1)).setChecked(getNthFlagFromBitmask(bitmask, 0));
        ((CheckBox) findViewById(R.id.added_num10flag2)).setChecked(getNthFlagFromBitmask(bitmask, 1));
        ((CheckBox) findViewById(R.id.added_num10flag3)).setChecked(getNthFlagFromBitmask(bitmask, 2));
        ((CheckBox) findViewById(R.id.added_num10flag4)).setChecked(getNthFlagFromBitmask(bitmask, 3));
        ((EditText) findViewById(R.id.added_number10)).setText(message.substring(114, 125).replace("F", ""));

        // The version is set only after all ten entries have been read, so compileXMemoryMessage
        // builds a message only after a full V2 read.
        setXMemoryVersion(2);
    }


    /**
     * Always ends with "!". For any version other than 2, the result is "!" alone, after a log
     * line and a toast.
     */
    String compileXMemoryMessage(){
        String msg = "";
        if (getXMemoryVersion() == 2)
        {
            msg = compileXMemoryMessageV2();
        }
        else
        {
            // Nothing is compiled for an unknown version, so the caller gets only the terminator.
            Log.d("Velmetix", "Bilinmeyen versiyonda yaz\u0131lamaz");
            Toast.makeText(getApplicationContext(), "Bilinmeyen versiyonda yaz\u0131lamaz", Toast.LENGTH_LONG).show();
        }

        return msg + "!";
    }

    /**
     * Builds the V2 message in the layout parseXMemoryV2 reads: the version digit "2", four margin
     * characters, then ten slots, each a flag digit followed by a number.
     */
    private String compileXMemoryMessageV2() {
        // Each placeholder appears once, and none is a prefix of another: "{{num1}}" does not
        // match inside "{{num10}}" or "{{num1flags}}". This lets each plain replace fill exactly
        // one slot.
        String smsFormat = "2{{number_margin}}" +
                "{{num1flags}}{{num1}}" +
                "{{num2flags}}{{num2}}" +
                "{{num3flags}}{{num3}}" +
                "{{num4flags}}{{num4}}" +
                "{{num5flags}}{{num5}}" +
                "{{num6flags}}{{num6}}" +
                "{{num7flags}}{{num7}}" +
                "{{num8flags}}{{num8}}" +
                "{{num9flags}}{{num9}}" +
                "{{num10flags}}{{num10}}";

        String temp;
        // The margin field is parsed as decimal and written as upper-case hex, padded by
        // padString; 261 becomes "105" before padding. An empty or non-numeric field makes
        // Integer.parseInt throw NumberFormatException.
        smsFormat =  smsFormat.replace("{{number_margin}}",
                padString(Integer.toHexString(Integer.parseInt(((EditText) findViewById(R.id.added_number_margin)).getText().toString())).toUpperCase(), 4, '0', 0));

        temp = ((EditText) findViewById(R.id.added_number1)).getText().toString().replaceFirst("^\\+", "");
        // One leading '+' is dropped, as the validator does, so a valid number fills the eleven
        // characters the parser expects and "+" alone is an unused slot.
        if (!temp.equals("")){
            smsFormat = smsFormat.replace("{{num1}}", temp);
            // Flags pack as bit 0 to bit 3 for flag1 to flag4, so their sum is 0 to 15 and always
            // one hex digit; flag1 and flag3 give 1 + 4 = 5, sent as "5", and all four give "F".
            smsFormat = smsFormat.replace("{{num1flags}}",
                    Integer.toHexString((int) (
                            ((((CheckBox) findViewById(R.id.added_num1flag1)).isChecked())?(Math.pow(2, 0)):(0)) +
                            ((((CheckBox) findViewById(R.id.added_num1flag2)).isChecked())?(Math.pow(2, 1)):(0)) +
                            ((((CheckBox) findViewById(R.id.added_num1flag3)).isChecked())?(Math.pow(2, 2)):(0)) +
                            ((((CheckBox) findViewById(R.id.added_num1flag4)).isChecked())?(Math.pow(2, 3)):(0))
                    )).toUpperCase());
        }
        else {
            // An empty slot is sent as eleven F's with flag F, and parseXMemoryV2 strips the F's
            // but reads that flag back as all four boxes checked.
            smsFormat =  smsFormat.replace("{{num1}}", "FFFFFFFFFFF").replace("{{num1flags}}", "F");
        }

        temp = ((EditText) findViewById(R.id.added_number2)).getText().toString().replaceFirst("^\\+", "");
        if (!temp.equals("")){
            smsFormat = smsFormat.replace("{{num2}}", temp);
            smsFormat = smsFormat.replace("{{num2flags}}",
                    Integer.toHexString((int) (
                            ((((CheckBox) findViewById(R.id.added_num2flag1)).isChecked())?(Math.pow(2, 0)):(0)) +
                            ((((CheckBox) findViewById(R.id.added_num2flag2)).isChecked())?(Math.pow(2, 1)):(0)) +
                            ((((CheckBox) findViewById(R.id.added_num2flag3)).isChecked())?(Math.pow(2, 2)):(0)) +
                            ((((CheckBox) findViewById(R.id.added_num2flag4)).isChecked())?(Math.pow(2, 3)):(0))
                    )).toUpperCase());
        }
        else {
            smsFormat =  smsFormat.replace("{{num2}}", "FFFFFFFFFFF").replace("{{num2flags}}", "F");
        }

        temp = ((EditText) findViewById(R.id.added_number3)).getText().toString().replaceFirst("^\\+", "");
        if (!temp.equals("")){
            smsFormat = smsFormat.replace("{{num3}}", temp);
            smsFormat = smsFormat.replace("{{num3flags}}",
                    Integer.toHexString((int) (
                            ((((CheckBox) findViewById(R.id.added_num3flag1)).isChecked())?(Math.pow(2, 0)):(0)) +
                            ((((CheckBox) findViewById(R.id.added_num3flag2)).isChecked())?(Math.pow(2, 1)):(0)) +
                            ((((CheckBox) findViewById(R.id.added_num3flag3)).isChecked())?(Math.pow(2, 2)):(0)) +
                            ((((CheckBox) findViewById(R.id.added_num3flag4)).isChecked())?(Math.pow(2, 3)):(0))
                    )).toUpperCase());
        }
        else {
            smsFormat =  smsFormat.replace("{{num3}}", "FFFFFFFFFFF").replace("{{num3flags}}", "F");
        }

        temp = ((EditText) findViewById(R.id.added_number4)).getText().toString().replaceFirst("^\\+", "");
        if (!temp.equals("")){
            smsFormat = smsFormat.replace("{{num4}}", temp);
            smsFormat = smsFormat.replace("{{num4flags}}",
                    Integer.toHexString((int) (
                            ((((CheckBox) findViewById(R.id.added_num4flag1)).isChecked())?(Math.pow(2, 0)):(0)) +
                            ((((CheckBox) findViewById(R.id.added_num4flag2)).isChecked())?(Math.pow(2, 1)):(0)) +
                            ((((CheckBox) findViewById(R.id.added_num4flag3)).isChecked())?(Math.pow(2, 2)):(0)) +
                            ((((CheckBox) findViewById(R.id.added_num4flag4)).isChecked())?(Math.pow(2, 3)):(0))
                    )).toUpperCase());
        }
        else {
            smsFormat =  smsFormat.replace("{{num4}}", "FFFFFFFFFFF").replace("{{num4flags}}", "F");
        }

        temp = ((EditText) findViewById(R.id.added_number5)).getText().toString().replaceFirst("^\\+", "");
        if (!temp.equals("")){
            smsFormat = smsFormat.replace("{{num5}}", temp);
            smsFormat = smsFormat.replace("{{num5flags}}",
                    Integer.toHexString((int) (
                            ((((CheckBox) findViewById(R.id.added_num5flag1)).isChecked())?(Math.pow(2, 0)):(0)) +
                            ((((CheckBox) findViewById(R.id.added_num5flag2)).isChecked())?(Math.pow(2, 1)):(0)) +
                            ((((CheckBox) findViewById(R.id.added_num5flag3)).isChecked())?(Math.pow(2, 2)):(0)) +
                            ((((CheckBox) findViewById(R.id.added_num5flag4)).isChecked())?(Math.pow(2, 3)):(0))
                    )).toUpperCase());
        }
        else {
            smsFormat =  smsFormat.replace("{{num5}}", "FFFFFFFFFFF").replace("{{num5flags}}", "F");
        }

        temp = ((EditText) findViewById(R.id.added_number6)).getText().toString().replaceFirst("^\\+", "");
        if (!temp.equals("")){
            smsFormat = smsFormat.replace("{{num6}}", temp);
            smsFormat = smsFormat.replace("{{num6flags}}",
                    Integer.toHexString((int) (
                            ((((CheckBox) findViewById(R.id.added_num6flag1)).isChecked())?(Math.pow(2, 0)):(0)) +
                            ((((CheckBox) findViewById(R.id.added_num6flag2)).isChecked())?(Math.pow(2, 1)):(0)) +
                            ((((CheckBox) findViewById(R.id.added_num6flag3)).isChecked())?(Math.pow(2, 2)):(0)) +
                            ((((CheckBox) findViewById(R.id.added_num6flag4)).isChecked())?(Math.pow(2, 3)):(0))
                    )).toUpperCase());
        }
        else {
            smsFormat =  smsFormat.replace("{{num6}}", "FFFFFFFFFFF").replace("{{num6flags}}", "F");
        }

        temp = ((EditText) findViewById(R.id.added_number7)).getText().toString().replaceFirst("^\\+", "");
        if (!temp.equals("")){
            smsFormat = smsFormat.replace("{{num7}}", temp);
            smsFormat = smsFormat.replace("{{num7flags}}",
                    Integer.toHexString((int) (
                            ((((CheckBox) findViewById(R.id.added_num7flag1)).isChecked())?(Math.pow(2, 0)):(0)) +
                            ((((CheckBox) findViewById(R.id.added_num7flag2)).isChecked())?(Math.pow(2, 1)):(0)) +
                            ((((CheckBox) findViewById(R.id.added_num7flag3)).isChecked())?(Math.pow(2, 2)):(0)) +
                            ((((CheckBox) findViewById(R.id.added_num7flag4)).isChecked())?(Math.pow(2, 3)):(0))
                    )).toUpperCase());
        }
        else {
            smsFormat =  smsFormat.replace("{{num7}}", "FFFFFFFFFFF").replace("{{num7flags}}", "F");
        }

        temp = ((EditText) findViewById(R.id.added_number8)).getText().toString().replaceFirst("^\\+", "");
        if (!temp.equals("")){
            smsFormat = smsFormat.replace("{{num8}}", temp);
            smsFormat = smsFormat.replace("{{num8flags}}",
                    Integer.toHexString((int) (
                            ((((CheckBox) findViewById(R.id.added_num8flag1)).isChecked())?(Math.pow(2, 0)):(0)) +
                            ((((CheckBox) findViewById(R.id.added_num8flag2)).isChecked())?(Math.pow(2, 1)):(0)) +
                            ((((CheckBox) findViewById(R.id.added_num8flag3)).isChecked())?(Math.pow(2, 2)):(0)) +
                            ((((CheckBox) findViewById(R.id.added_num8flag4)).isChecked())?(Math.pow(2, 3)):(0))
                    )).toUpperCase());
        }
        else {
            smsFormat =  smsFormat.replace("{{num8}}", "FFFFFFFFFFF").replace("{{num8flags}}", "F");
        }

        temp = ((EditText) findViewById(R.id.added_number9)).getText().toString().replaceFirst("^\\+", "");
        if (!temp.equals("")){
            smsFormat = smsFormat.replace("{{num9}}", temp);
            smsFormat = smsFormat.replace("{{num9flags}}",
                    Integer.toHexString((int) (
                            ((((CheckBox) findViewById(R.id.added_num9flag1)).isChecked())?(Math.pow(2, 0)):(0)) +
                            ((((CheckBox) findViewById(R.id.added_num9flag2)).isChecked())?(Math.pow(2, 1)):(0)) +
                            ((((CheckBox) findViewById(R.id.added_num9flag3)).isChecked())?(Math.pow(2, 2)):(0)) +
                            ((((CheckBox) findViewById(R.id.added_num9flag4)).isChecked())?(Math.pow(2, 3)):(0))
                    )).toUpperCase());
        }
        else {
            smsFormat =  smsFormat.replace("{{num9}}", "FFFFFFFFFFF").replace("{{num9flags}}", "F");
        }

        temp = ((EditText) findViewById(R.id.added_number10)).getText().toString().replaceFirst("^\\+", "");
        if (!temp.equals("")){
            smsFormat = smsFormat.replace("{{num10}}", temp);
            smsFormat = smsFormat.replace("{{num10flags}}",
                    Integer.toHexString((int) (
                            ((((CheckBox) findViewById(R.id.added_num10flag1)).isChecked())?(Math.pow(2, 0)):(0)) +
                            ((((CheckBox) findViewById(R.id.added_num10flag2)).isChecked())?(Math.pow(2, 1)):(0)) +
                            ((((CheckBox) findViewById(R.id.added_num10flag3)).isChecked())?(Math.pow(2, 2)):(0)) +
                            ((((CheckBox) findViewById(R.id.added_num10flag4)).isChecked())?(Math.pow(2, 3)):(0))
                    )).toUpperCase());
        }
        else {
            smsFormat =  smsFormat.replace("{{num10}}", "FFFFFFFFFFF").replace("{{num10flags}}", "F");
        }

        return smsFormat;
    }

    /**
     * True only while inp_pass_3 has no error set on it.
     */
    private boolean tekct_number_valid(){
        return ((((EditText) findViewById(R.id.inp_pass_3)).getError()) == null);
    }


    /**
     * Reports whether inp_pass_1 carries no error; the field's text is never changed here.
     */
    public boolean getPassValid() {
        // Setting the field's own text again fires its TextWatcher callbacks even when it is
        // empty, so a validator attached there can set an error before the check below reads it.
        if ((((EditText) findViewById(R.id.inp_pass_1)).getText().length()) == 0) {
            ((EditText) findViewById(R.id.inp_pass_1)).setText(((EditText) findViewById(R.id.inp_pass_1)).getText());
        }

        return ((EditText) findViewById(R.id.inp_pass_1)).getError() == null;
    }
}
