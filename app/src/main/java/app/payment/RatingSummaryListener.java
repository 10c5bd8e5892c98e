/*
 * Fills the rating section of ProductDetailsActivity from the rating reply held in
 * response.data.ratingReviewData. It sets a verbal label and a summary text from reviewData.rate,
 * and scales five star-count bars against the largest count. Each entry of allReviewData is listed
 * in extraRecycler through a RecordAdapter. The first try block decides whether to go on, and the
 * second applies the view changes in order, so an exception partway leaves the later views
 * unchanged.
 */
package app.payment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valvaza.activity.shoppingactivitites.ProductDetailsActivity;

import java.util.ArrayList;

import org.json.JSONObject;

import adapter.RecordAdapter;
import model.Item;

public final class RatingSummaryListener implements com.android.volley.Response.Listener {
    public final ProductDetailsActivity activity;

    public RatingSummaryListener(ProductDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object result) {
        String response = (String) result;
        ProductDetailsActivity activity = this.activity;
        double doubleRating;
        JSONObject ratingResponse;

        try {
            ratingResponse=new JSONObject(response);
             // Any status other than "1" returns before any view changes.
             if (!ratingResponse.getJSONObject("response").getString("status").equals("1")){
                 return;
             }
            // rate is parsed first, so a missing or non-numeric value aborts here before any view
            // is touched.
            doubleRating=Double.parseDouble(ratingResponse.getJSONObject("response").getJSONObject("data").getJSONObject("ratingReviewData").getJSONObject("reviewData").getString("rate"));
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        try {
            // A rate of 0 gives "No rating found", above 0 up to 2 gives "BAD", above 2 up to 3
            // gives "Average", and above 3 gives "GOOD"; for example, 2.5 gives "Average". A
            // negative rate matches none of these and leaves the label as it was.
            if (doubleRating==0){
                activity.ratingLabel.setText("No rating found");
            }else  if (Double.parseDouble(ratingResponse.getJSONObject("response").getJSONObject("data").getJSONObject("ratingReviewData").getJSONObject("reviewData").getString("rate"))>0 && Double.parseDouble(ratingResponse.getJSONObject("response").getJSONObject("data").getJSONObject("ratingReviewData").getJSONObject("reviewData").getString("rate"))<=2){
                activity.ratingLabel.setText("BAD");
            }else if (Double.parseDouble(ratingResponse.getJSONObject("response").getJSONObject("data").getJSONObject("ratingReviewData").getJSONObject("reviewData").getString("rate"))>2 && Double.parseDouble(ratingResponse.getJSONObject("response").getJSONObject("data").getJSONObject("ratingReviewData").getJSONObject("reviewData").getString("rate"))<=3){
                activity.ratingLabel.setText("Average");
            }else if (Double.parseDouble(ratingResponse.getJSONObject("response").getJSONObject("data").getJSONObject("ratingReviewData").getJSONObject("reviewData").getString("rate"))>3){
                activity.ratingLabel.setText("GOOD");
            }

           // For rate "4.2" and reviews "15" this shows "4.2 ratings & 15 reviews", using the
           // strings exactly as sent.
           activity.reviewLabel.setText(ratingResponse.getJSONObject("response").getJSONObject("data").getJSONObject("ratingReviewData").getJSONObject("reviewData").getString("rate").concat(" ratings & ").concat(ratingResponse.getJSONObject("response").getJSONObject("data").getJSONObject("ratingReviewData").getJSONObject("reviewData").getString("reviews")).concat(" reviews"));
           // A max of 100 lets each bar's progress be a percentage of the largest star count.
           activity.seekBarOne.setMax(100);
           activity.seekBarTwo.setMax(100);
           activity.seekBarThree.setMax(100);
           activity.seekBarFour.setMax(100);
           activity.seekBarFive.setMax(100);
           activity.seekBarFive.setOnTouchListener(new StarBarTouchBlocker(0));
           activity.seekBarFour.setOnTouchListener(new StarBarTouchBlocker(1));
           activity.seekBarThree.setOnTouchListener(new StarBarTouchBlocker(2));
           activity.seekBarTwo.setOnTouchListener(new StarBarTouchBlocker(3));
           activity.seekBarOne.setOnTouchListener(new StarBarTouchBlocker(4));
           // Labels and bars run in reverse order: starOneLabel and seekBarOne show the five-star
           // count, down to starFiveLabel and seekBarFive, which show the one-star count.
           activity.starOneLabel.setText(ratingResponse.getJSONObject("response").getJSONObject("data").getJSONObject("ratingReviewData").getString("fiveStar"));
           activity.starTwoLabel.setText(ratingResponse.getJSONObject("response").getJSONObject("data").getJSONObject("ratingReviewData").getString("fourStar"));
           activity.starThreeLabel.setText(ratingResponse.getJSONObject("response").getJSONObject("data").getJSONObject("ratingReviewData").getString("threeStar"));
           activity.starFourLabel.setText(ratingResponse.getJSONObject("response").getJSONObject("data").getJSONObject("ratingReviewData").getString("twoStar"));
           activity.starFiveLabel.setText(ratingResponse.getJSONObject("response").getJSONObject("data").getJSONObject("ratingReviewData").getString("oneStar"));
           activity.ratingBar.setRating(Float.valueOf(ratingResponse.getJSONObject("response").getJSONObject("data").getJSONObject("ratingReviewData").getJSONObject("reviewData").getString("rate")));
           // These five checks raise selectedQuantity to the largest star count, starting from
           // whatever value it already held; it is never lowered here. The counts must be
           // whole-number strings, because Integer.parseInt throws on "2.5" and everything after
           // is skipped.
           if (Double.parseDouble(ratingResponse.getJSONObject("response").getJSONObject("data").getJSONObject("ratingReviewData").getString("fiveStar"))>activity.selectedQuantity){
               activity.selectedQuantity=Integer.parseInt(ratingResponse.getJSONObject("response").getJSONObject("data").getJSONObject("ratingReviewData").getString("fiveStar"));
           }
            if (Double.parseDouble(ratingResponse.getJSONObject("response").getJSONObject("data").getJSONObject("ratingReviewData").getString("fourStar"))>activity.selectedQuantity){
                activity.selectedQuantity=Integer.parseInt(ratingResponse.getJSONObject("response").getJSONObject("data").getJSONObject("ratingReviewData").getString("fourStar"));
            }
            if (Double.parseDouble(ratingResponse.getJSONObject("response").getJSONObject("data").getJSONObject("ratingReviewData").getString("threeStar"))>activity.selectedQuantity){
                activity.selectedQuantity=Integer.parseInt(ratingResponse.getJSONObject("response").getJSONObject("data").getJSONObject("ratingReviewData").getString("threeStar"));
            }
            if (Double.parseDouble(ratingResponse.getJSONObject("response").getJSONObject("data").getJSONObject("ratingReviewData").getString("twoStar"))>activity.selectedQuantity){
                activity.selectedQuantity=Integer.parseInt(ratingResponse.getJSONObject("response").getJSONObject("data").getJSONObject("ratingReviewData").getString("twoStar"));
            }
            if (Double.parseDouble(ratingResponse.getJSONObject("response").getJSONObject("data").getJSONObject("ratingReviewData").getString("oneStar"))>activity.selectedQuantity){
                activity.selectedQuantity=Integer.parseInt(ratingResponse.getJSONObject("response").getJSONObject("data").getJSONObject("ratingReviewData").getString("oneStar"));
            }

             // Each bar gets count divided by selectedQuantity, times 100, truncated. With counts
             // 10, 5, 0, 2, 3 and selectedQuantity raised from 0 to 10, the bars read 100, 50, 0,
             // 20, 30. The float division keeps fractions until the int cast, and a count of 0 or
             // below sets the bar to 0 directly.
             if (Double.parseDouble(ratingResponse.getJSONObject("response").getJSONObject("data").getJSONObject("ratingReviewData").getString("fiveStar"))>0){
                 activity.seekBarOne.setProgress((int) ((Float.parseFloat(ratingResponse.getJSONObject("response").getJSONObject("data").getJSONObject("ratingReviewData").getString("fiveStar"))/activity.selectedQuantity)*100));
             }else {
                 activity.seekBarOne.setProgress(0);
             }
            if (Double.parseDouble(ratingResponse.getJSONObject("response").getJSONObject("data").getJSONObject("ratingReviewData").getString("fourStar"))>0){
                activity.seekBarTwo.setProgress((int) ((Float.parseFloat(ratingResponse.getJSONObject("response").getJSONObject("data").getJSONObject("ratingReviewData").getString("fourStar"))/activity.selectedQuantity)*100));
            }else {
                activity.seekBarTwo.setProgress(0);
            }
            if (Double.parseDouble(ratingResponse.getJSONObject("response").getJSONObject("data").getJSONObject("ratingReviewData").getString("threeStar"))>0){
                activity.seekBarThree.setProgress((int) ((Float.parseFloat(ratingResponse.getJSONObject("response").getJSONObject("data").getJSONObject("ratingReviewData").getString("threeStar"))/activity.selectedQuantity)*100));
            }else {
                activity.seekBarThree.setProgress(0);
            }
            if (Double.parseDouble(ratingResponse.getJSONObject("response").getJSONObject("data").getJSONObject("ratingReviewData").getString("twoStar"))>0){
                activity.seekBarFour.setProgress((int) ((Float.parseFloat(ratingResponse.getJSONObject("response").getJSONObject("data").getJSONObject("ratingReviewData").getString("twoStar"))/activity.selectedQuantity)*100));
            }else{
                activity.seekBarFour.setProgress(0);
            }
            if (Double.parseDouble(ratingResponse.getJSONObject("response").getJSONObject("data").getJSONObject("ratingReviewData").getString("oneStar"))>0){
                activity.seekBarFive.setProgress((int) ((Float.parseFloat(ratingResponse.getJSONObject("response").getJSONObject("data").getJSONObject("ratingReviewData").getString("oneStar"))/activity.selectedQuantity)*100));
            }else{
                activity.seekBarFive.setProgress(0);
            }

            // A fresh list replaces any earlier one, so a second reply does not append to the old
            // reviews.
            activity.quantityItems=new ArrayList<>();
           for (int i=0;i<ratingResponse.getJSONObject("response").getJSONObject("data").getJSONObject("ratingReviewData").getJSONArray("allReviewData").length();i++){
               // reviewHolder is reassigned on each pass, so every list entry is a separate Item.
               activity.reviewHolder=new Item();
               activity.reviewHolder.customerName=ratingResponse.getJSONObject("response").getJSONObject("data").getJSONObject("ratingReviewData").getJSONArray("allReviewData").getJSONObject(i).getString("cus_name");
               // the profile image is read but not kept
               ratingResponse.getJSONObject("response").getJSONObject("data").getJSONObject("ratingReviewData").getJSONArray("allReviewData").getJSONObject(i).getString("profile_img");
               activity.reviewHolder.review=ratingResponse.getJSONObject("response").getJSONObject("data").getJSONObject("ratingReviewData").getJSONArray("allReviewData").getJSONObject(i).getString("review");
               activity.reviewHolder.rating=ratingResponse.getJSONObject("response").getJSONObject("data").getJSONObject("ratingReviewData").getJSONArray("allReviewData").getJSONObject(i).getString("rating");
                activity.quantityItems.add(activity.reviewHolder);
           }

          // The section is shown only when at least one review was read; an empty allReviewData
          // hides it.
          if (activity.quantityItems.size()>0){
              activity.sectionLayout.setVisibility(View.VISIBLE);
              LinearLayoutManager quantityLayout = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
              activity.extraRecycler.setLayoutManager(quantityLayout);
              RecordAdapter quantityAdapter = new RecordAdapter(7);
              // Items are set before setAdapter, so the adapter has its data when the recycler
              // first binds.
              quantityAdapter.items = activity.quantityItems;
              activity.extraRecycler.setAdapter(quantityAdapter);

          }else {
              activity.sectionLayout.setVisibility(View.GONE);
          }


        } catch (Exception e) {
           // A failure here is only logged; views set before the failure keep their new values.
           e.printStackTrace();
        }


    }
}
