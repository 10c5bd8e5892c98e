/*
 * Handles clicks on the earning-types screen, choosing its behaviour from an integer action fixed
 * when the listener is built. Action 0 builds a rules dialog whose English and Hindi text depends
 * on the host activity's walletValue, stores it in the activity's dialog field and wires the
 * dialog's cancel image to a new listener with action 2. That action-2 listener reaches the dialog
 * only through the same activity field, so it relies on action 0 having run first on that
 * activity. Action 1 starts EarningActivity.
 */
package app.callback3;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import com.valvaza.R;
import com.valvaza.activity.EarningActivity;
import com.valvaza.activity.TypesEarningActivity;
import app.ui.ViewUtils;

/**
 * One class serves several buttons, so each instance must be created with the action code that
 * matches the view it is attached to.
 */
public final class EarningTypeClickListener implements View.OnClickListener {
    /**
     * Chosen once in the constructor and never changed, so a listener always takes the same
     * branch; every value other than 0 and 1 falls into the dismiss branch.
     */
    public final int action;
    /**
     * Supplies the Context for the dialog and intent, the walletValue that selects the rules text,
     * and the dialog field shared between the show and dismiss branches.
     */
    public final TypesEarningActivity activity;

    public EarningTypeClickListener(TypesEarningActivity typesEarningActivity, int i) {
        this.action = i;
        this.activity = typesEarningActivity;
    }

    // 0 shows the income rules dialog, 1 opens the earnings screen, anything else closes the dialog
    @Override
    public final void onClick(View v) {
        // Each case returns at its end, so no branch falls through into the next.
        switch (this.action) {
            case 0:
                ViewUtils.animateClick(v, 1.0f, 0.2f);
                TypesEarningActivity typesEarningActivity = this.activity;
                // Read once per click, so the dialog reflects the value at the moment of the tap;
                // it must be non-null, because each check below calls equals on it.
                String str = typesEarningActivity.walletValue;
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(typesEarningActivity);
                // The layout is inflated with no parent because the AlertDialog becomes its
                // container once it is passed to setView.
                View inflate = LayoutInflater.from(typesEarningActivity).inflate(R.layout.dialog_rules_incomes, null);
                TextView mTitle = (TextView) inflate.findViewById(R.id.mTitle_level);
                TextView mDiss = (TextView) inflate.findViewById(R.id.mDiss_level);
                TextView mTitle2 = (TextView) inflate.findViewById(R.id.mTitle2_level);
                TextView mDiss2 = (TextView) inflate.findViewById(R.id.mDiss2_level);
                TextView hiTitle = (TextView) inflate.findViewById(R.id.hiTitle_level);
                TextView hiDiss = (TextView) inflate.findViewById(R.id.hiDiss_level);
                TextView hiTitle2 = (TextView) inflate.findViewById(R.id.hiTitle2_level);
                TextView hiDiss2 = (TextView) inflate.findViewById(R.id.hiDiss2_level);
                // Only click handling is needed on this image, so it is kept as a plain View.
                View cancel = (ImageView) inflate.findViewById(R.id.cancel);
                AlertDialog.Builder params = dialogBuilder;
                params.setView(inflate);
                // The six checks are separate ifs with exact, case-sensitive matches on the full
                // label, so at most one block runs. If no label matches, the views keep the
                // layout's own text, and the dialog is still shown. Each block fills all eight
                // views, four English and four Hindi.
                if (str.equals("SHOPPING INCOME")) {
                    mTitle.setText("Shopping Income:-");
                    mDiss.setText("You will get 0.2% commission on every customer's shoping of your down line.");
                    mTitle2.setText("Terms and conditions:-");
                    mDiss2.setText(" Commission of single customer's shopping amount of your down line will also be transferred to your earning wallet at 12.10 PM\nYou can get your total income from 1398100 Customers up to 10 levels of your downline.");
                    hiTitle.setText("शाॅपींग इनकम:-");
                    hiDiss.setText("यहा आपको अपकी डाउन लाइन के ग्राहक की खरीद पर 0.2% से कमीशन प्राप्त होगा।");
                    hiTitle2.setText("नियम एवं शर्ते");
                    hiDiss2.setText("आपके डावुन लाइन के सिंगल ग्राहक का कमीशन भी रात 12.10 बजे आपके अर्निंग वॉलेट में स्थानांतरित कर दिया जाएगा।\nआप अपके डावुन लाईन के 10 लेवल तक के याने कुल 1398100 ग्राहक का हि इनकम प्राप्त कर सकते हैं।");
                }
                if (str.equals("SELLER INTRODUCER INCOME")) {
                    mTitle.setText("Seller Introducer Income:-");
                    mDiss.setText("You will receive 0.5% income on sale of the seller which has been introdused by you.");
                    mTitle2.setText("Terms and conditions:-");
                    mDiss2.setText("At least 50 customers, such as direct referrals or at least 500 customer in down lines, can be eligible for seller introducer income.");
                    hiTitle.setText("विक्रेता परिचयकर्ता इनकम:-");
                    hiDiss.setText("आपको आपने परिचीत किये विक्रेता की बिक्री पर 0.5% आय प्राप्त होगा।");
                    hiTitle2.setText("नियम एवं शर्ते");
                    hiDiss2.setText("कम से कम 50 ग्राहक, जैसे प्रत्यक्ष रेफरल या कम से कम 500 ग्राहक डाउन लाइन मे, वही ग्राहक विक्रेता परिचय आय के लिए पात्र हो सकते हैं।");
                }
                if (str.equals("CUSTOMER REFERRAL INCOME")) {
                    mTitle.setText("Customer Referral Income:-");
                    mDiss.setText("You can get Rs 13979188 as the customer referral level income from your total customers up to 10 levels of your downline.");
                    mTitle2.setText("Terms and conditions:-");
                    mDiss2.setText("To qualify for a customer referral income, you will have to refer at least 4 customers in the downline and for those 4 customers you are called direct promoter and the company pays you ₹ 50 commission on the promoter's other than the level income");
                    hiTitle.setText("कस्टमर रेफ़रल इनकम:-");
                    hiDiss.setText("आप अपके डावुन लाईन के 10 स्तर तक के कुल ग्राहकों से कस्टमर रेफ़रल लेवल की इनकम के रूप में रु 13979188 प्राप्त कर सकते हैं।");
                    hiTitle2.setText("नियम एवं शर्ते:-");
                    hiDiss2.setText("कस्टमर रेफरल इनकम को क्वालिफाय होने के लिये तुम्हे अपने डावुन लाईन मे कम से कम 4 कस्टमर रेफर करने होंगे इन 4 कस्टमर के आप डायरेक्ट प्रमोटर कहलातेहो आैर उसके लिये कंपनी आपको लेवल इनकम के अतिरीक्त प्रमोटर के ताैर पे प्रती कस्टमर 50 रुपये कमीशन देती है।");
                }
                if (str.equals("RECHARGE INCOME")) {
                    mTitle.setText("Recharge income:-");
                    mDiss.setText("You will get an income of 0.2% on all types of mobile & dish prepaid recharge of your download line customer.");
                    mTitle2.setText("Terms and conditions:-");
                    mDiss2.setText("You can get your total income from 1398100 Customers up to 10 levels of your downline.");
                    hiTitle.setText("रिचार्ज इनकम:-");
                    hiDiss.setText("यहाँ आपको आपके डावुन लाईन कस्टमर के सभी तरह के मोबाईल अैार डिश प्रिपेड रिचार्ज पर 0.2% से इनकम मिलेगा।");
                    hiTitle2.setText("नियम एवं शर्ते");
                    hiDiss2.setText("आप अपके डावुन लाईन के 10 लेवल तक के याने कुल 1398100 ग्राहक का हि इनकम प्राप्त कर सकते हैं।");
                }
                if (str.equals("BILL PAYMENT INCOME")) {
                    mTitle.setText("Bill payment income:-");
                    mDiss.setText("You will get 50 paisa per bill against all types of insurance, broadband, mobile postpaid bill, electrical and utility bill payments up to 10 level.");
                    mTitle2.setText("Terms and conditions:-");
                    mDiss2.setText("You can get your total income from 1398100 Customers up to 10 levels of your downline.");
                    hiTitle.setText("बिल पेमेंट इनकम:-");
                    hiDiss.setText("यहा आपको आपके 10 लेवल तक के डावुन लाईन कस्टमर के सभी प्रकार के बीमा, ब्रॉडबैंड, मोबाइल पोस्टपेड बिल, इलेक्ट्रिकल एवं यूटिलिटी बिल भुगतान के लिए प्रति बिल 50 पैसा मिलेगा।");
                    hiTitle2.setText("नियम एवं शर्ते");
                    hiDiss2.setText("आप अपके डावुन लाईन के 10 लेवल तक के याने कुल 1398100 ग्राहक का हि इनकम प्राप्त कर सकते हैं।");
                }
                if (str.equals("TURNOVER INCOME")) {
                    mTitle.setText("Turnover Income:-");
                    mDiss.setText("This will give you a commission of 0.1% on your downline customer's monthly shopping turnover, which will be transfer to its earning wallet on the 1st of each month.");
                    mTitle2.setText("Terms and conditions:-");
                    mDiss2.setText("If you have at least a purchase of ₹5000 per month, you may be eligible for this income.");
                    hiTitle.setText("टर्नओवर ईनकम:-");
                    hiDiss.setText("इससे आपको आपके डाउनलाइन ग्राहक के मासिक शॉपिंग टर्नओवर पर 0.1% का कमीशन मिलेगा, जो हर महीने की पहली तारीख को अपने अर्निंग वालेट में स्थानांतरित किया जाएगा।");
                    hiTitle2.setText("नियम एवं शर्ते");
                    hiDiss2.setText("अगर आपकी एक महीने की कम से कम रुपये 5000 की खरीद है, तो हि आप इस आय के लिए पात्र हो सकते हैं।");
                }
                // A second instance of this class with action 2 closes the dialog through the
                // default branch. It works because the assignment two lines below happens before
                // the user can tap the image.
                cancel.setOnClickListener(new EarningTypeClickListener(typesEarningActivity, 2));
                // Back presses and outside taps can therefore close the dialog as well, without
                // going through the cancel image.
                params.setCancelable(true);
                // Stored on the activity, not in a local variable, so the action-2 listener can
                // find it. Each tap on an action-0 view overwrites the reference, and the dismiss
                // branch then closes only the newest dialog.
                typesEarningActivity.dialog = dialogBuilder.create();
                typesEarningActivity.dialog.show();
                return;
            case 1:
                TypesEarningActivity typesEarningActivity2 = this.activity;
                // The earnings screen is opened with no extras, so it gets nothing about which
                // income type was showing.
                Intent intent = new Intent(typesEarningActivity2, EarningActivity.class);
                // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP. If EarningActivity is already in the
                // task, the activities above it are finished and that instance is reused instead
                // of a new copy being stacked.
                intent.addFlags(67108864);
                typesEarningActivity2.startActivity(intent);
                return;
            default:
                // This works only after the show branch has assigned the dialog on this same
                // activity, since this listener keeps no dialog reference of its own.
                this.activity.dialog.dismiss();
                return;
        }
    }
}
