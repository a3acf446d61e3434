package com.velmetix.tekrc;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.telephony.SmsManager;
import android.telephony.SmsMessage;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;

public class MainActivity extends AppCompatActivity {

    private String tekctPassword = "";
    public String tekct_number;  // Gönderme için telefon numarası
    public String tekct_phonebook_name; // Rehberdeki adı
    public String tekct_phonebook_number; // Rehberdeki numarası
    private int active_tab = 0;
    public BroadcastReceiver receiver=null;
    private CountDownTimer timer=null;

    private boolean state_readed = false;
    private int state_version = 0;
    private String state_sms;

    private boolean memory_readed = false;
    private int memory_version = 0; // Version as integer
    private boolean memory_valid = false; // Bellek geçerli mi
    private String memory_sms;

    private boolean xmemory_readed = false;
    private int xmemory_version = 0;
    private boolean xmemory_valid = false; // Bellek geçerli mi
    private String xmemory_sms;

    private boolean data_readed = false;
    private int data_version = 0;
    private String data_sms;

    private boolean auto_readed = false;
    private int auto_version = 0;
    private String auto_sms;

    private String remember_this_password;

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
                                                editor.putString("tekctname",tekct_phonebook_name);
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
        if(receiver==null)
            receiver = smsReceiever();
        registerReceiver(receiver, filter);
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
                            data_sms = SMS.substring(5);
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
                            if(remember_this_password.length()>=0)
                                tekctPassword = remember_this_password;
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
}
