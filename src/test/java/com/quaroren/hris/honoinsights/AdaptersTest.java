/*
 * Robolectric tests that check list adapters on their own. Each test builds its model list from
 * JSON with Gson and sets the adapter on a new RecyclerView inside a running activity. It then
 * inspects the rows that layout produced. show makes the RecyclerView the activity's whole content
 * and drains the main looper, so layout runs and getChildAt finds rows. Two tests go further and
 * check how a tap on an image option or on a scale face is written into the answers array, in the
 * slot of its question.
 */
package com.quaroren.hris.honoinsights;

import static android.os.Looper.getMainLooper;
import static com.quaroren.hris.honoinsights.TestSupport.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quaroren.hris.honoinsights.activity.DrawerActivity;
import com.quaroren.hris.honoinsights.activity.ScrollViewQuestionAndAnswerActivity;
import com.quaroren.hris.honoinsights.adapter.ActivePollsAdapter;
import com.quaroren.hris.honoinsights.adapter.ImageAdapter;
import com.quaroren.hris.honoinsights.adapter.NewScrollViewQuesAndAnsAdapter;
import com.quaroren.hris.honoinsights.adapter.NewScrollViewQuesAndAnsSubAdapter;
import com.quaroren.hris.honoinsights.adapter.PollsAdapter;
import com.quaroren.hris.honoinsights.adapter.ScrollViewQuesAndAnsAdapter;
import com.quaroren.hris.honoinsights.adapter.SubScaleAdapter;
import com.quaroren.hris.honoinsights.adapter.SurveyHistoryAdapter;
import com.quaroren.hris.honoinsights.adapter.SurveyQuesAnsAdapter;
import com.quaroren.hris.honoinsights.model.ActivePolls;
import com.quaroren.hris.honoinsights.model.Polls;
import com.quaroren.hris.honoinsights.model.SurveyHistory;
import com.quaroren.hris.honoinsights.model.SurveyQuesAns;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The list adapters that no screen uses yet, each shown in a RecyclerView of an app activity.
 */
@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {

    /**
     * Gson needs the TypeToken's full generic type here. A raw List class would give LinkedTreeMap
     * elements instead of model objects.
     */
    private static <T> List<T> parse(String json, TypeToken<List<T>> type) {
        return new Gson().fromJson(json, type.getType());
    }

    private static RecyclerView show(Activity activity, RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // Layout is posted to the main looper. Until the looper is idled, the RecyclerView has no
        // child views to read.
        shadowOf(getMainLooper()).idle();
        return list;
    }

    private static RecyclerView show(RecyclerView.Adapter<?> adapter) {
        // DrawerActivity serves only as the host activity in which the rows are inflated.
        return show(Robolectric.setupActivity(DrawerActivity.class), adapter);
    }

    @Test
    public void pollsShowNameAndDescription() {
        List<Polls> polls = parse("[{\"pollName\":\"Lunch\",\"pollDesc\":\"Where shall we eat?\"}]", new TypeToken<List<Polls>>() {});
        // Row 0 is the only row, and it holds the one parsed poll.
        View row = show(new PollsAdapter(RuntimeEnvironment.getApplication(), polls)).getChildAt(0);

        assertEquals("Lunch", text(row.findViewById(R.id.txtSubject)));
        assertEquals("Where shall we eat?", text(row.findViewById(R.id.txtMessage)));
    }

    @Test
    public void pollResultsShowABarOnlyOnceAPercentIsKnown() {
        // The second option has no "percent" key, so Gson leaves its percent null.
        List<ActivePolls> options = parse("[{\"optionTitle\":\"Canteen\",\"percent\":\"40\"},{\"optionTitle\":\"Cafe\"}]",
                new TypeToken<List<ActivePolls>>() {});
        RecyclerView list = show(new ActivePollsAdapter(RuntimeEnvironment.getApplication(), options));

        View counted = list.getChildAt(0);
        assertEquals("Canteen", text(counted.findViewById(R.id.txtSubject)));
        assertEquals(View.VISIBLE, counted.findViewById(R.id.ll_seek).getVisibility());
        // The string "40" is shown both as progress 40 and as the text "40%". The null percent in
        // row 1 hides that row's bar.
        assertEquals(40, ((ProgressBar) counted.findViewById(R.id.seekBar)).getProgress());
        assertEquals("40%", text(counted.findViewById(R.id.txtPercent)));
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.ll_seek).getVisibility());
    }

    @Test
    public void surveyHistoryShowsTheCompletedOrTheLapsedDate() {
        List<SurveyHistory> history = parse("["
                        + "{\"subject\":\"Pulse\",\"message\":\"Weekly\",\"launchOn\":\"2026-01-05\",\"completed\":\"2026-01-07\"},"
                        + "{\"subject\":\"Team\",\"message\":\"Monthly\",\"launchOn\":\"2026-02-01\",\"completed\":\"\",\"lapsedOn\":\"2026-02-15\"}]",
                new TypeToken<List<SurveyHistory>>() {});
        RecyclerView list = show(new SurveyHistoryAdapter(RuntimeEnvironment.getApplication(), history));

        // The second entry has an empty "completed" string, so its completed line shows the lapsed
        // date instead. The first entry has a completed date and shows that.
        assertEquals("Launched On: 2026-01-05", text(list.getChildAt(0).findViewById(R.id.txtLaunched)));
        assertEquals("Completed On: 2026-01-07", text(list.getChildAt(0).findViewById(R.id.txtCompleted)));
        assertEquals("Lapsed On: 2026-02-15", text(list.getChildAt(1).findViewById(R.id.txtCompleted)));
        assertEquals("Team", text(list.getChildAt(1).findViewById(R.id.txtSubject)));
    }

    @Test
    public void surveyQuestionsShowTheWidgetOfTheirType() {
        List<SurveyQuesAns> questions = parse("["
                        + "{\"title\":\"Lunch?\",\"fieldType\":\"radio\",\"fieldOptions\":[{\"option_value\":\"Canteen\"},{\"option_value\":\"Cafe\"}]},"
                        + "{\"title\":\"Why?\",\"fieldType\":\"textarea\"},"
                        + "{\"title\":\"Rate it\",\"fieldType\":\"rating\"}]",
                new TypeToken<List<SurveyQuesAns>>() {});
        // This adapter is given the activity itself as its context, not the application.
        DrawerActivity home = Robolectric.setupActivity(DrawerActivity.class);
        RecyclerView list = show(home, new SurveyQuesAnsAdapter(home, questions));

        View radio = list.getChildAt(0);
        assertEquals("Lunch?", text(radio.findViewById(R.id.txtSubject)));
        // The radio question's options sit in a nested RecyclerView, with one text row per option.
        RecyclerView options = radio.findViewById(R.id.recycler_view);
        assertEquals(View.VISIBLE, options.getVisibility());
        assertEquals("Canteen", text(options.getChildAt(0)));
        assertEquals("Cafe", text(options.getChildAt(1)));
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.editTextCode).getVisibility());
        assertEquals(View.VISIBLE, list.getChildAt(2).findViewById(R.id.ratingBar).getVisibility());

        // A holder recycled from the radio row to the text row shows the text field alone.
        RecyclerView.ViewHolder recycled = list.getChildViewHolder(radio);
        // Binding position 1 into the radio row's holder imitates recycling. The adapter must hide
        // the option list the row showed before, not only show the text field.
        list.getAdapter().bindViewHolder(recycled, 1);
        assertEquals(View.GONE, options.getVisibility());
        assertEquals(View.VISIBLE, radio.findViewById(R.id.editTextCode).getVisibility());
    }

    @Test
    public void scrollingRadioRowShowsNumberedTitleAndOptions() throws Exception {
        String fields = "[{\"newIndex\":1,\"title\":\"Team?\",\"fieldType\":\"textfield\"},"
                + "{\"newIndex\":2,\"title\":\"Lunch?\",\"fieldType\":\"radio\",\"fieldOptions\":[{\"option_value\":\"Canteen\"},{\"option_value\":\"Cafe\"}]},"
                + "{\"newIndex\":3,\"title\":\"Perks?\",\"fieldType\":\"checkbox\",\"fieldOptions\":[{\"option_value\":\"Gym\"}]}]";
        // The survey screen is given a "data" extra shaped as data.form_fields, together with a
        // "url". Without these extras the screen finishes itself during setup.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScrollViewQuestionAndAnswerActivity.class)
                .putExtra("data", "{\"data\":{\"form_fields\":" + fields + "}}")
                .putExtra("url", "https://survey.example/cm-1/ce-101");
        ScrollViewQuestionAndAnswerActivity survey = Robolectric.buildActivity(ScrollViewQuestionAndAnswerActivity.class, intent).setup().get();
        ArrayList<org.json.JSONObject> list = new ArrayList<>();
        JSONArray array = new JSONArray(fields);
        for (int i = 0; i < array.length(); i++) {
            list.add(array.getJSONObject(i));
        }
        // The second constructor argument is null. The three rows come from list alone.
        RecyclerView rows = show(survey, new ScrollViewQuesAndAnsAdapter(list, null, survey));

        // The title is prefixed with the field's newIndex, here 2, not with its row position,
        // which is 1.
        assertEquals("Ques.2:Lunch?", text(rows.getChildAt(1).findViewById(R.id.txtSubject)));
        RadioGroup group = rows.getChildAt(1).findViewById(R.id.radio_group);
        assertEquals("Cafe", text(group.getChildAt(1)));
        // There is one row per form field, whatever the field's type.
        assertEquals(3, rows.getChildCount());

        // Image options without checked flags still report a tap as the question's answer.
        String[] answers = new String[3];
        // questions is never put on screen. It only receives the answer that the image row reports
        // and writes it into answers.
        NewScrollViewQuesAndAnsAdapter questions = new NewScrollViewQuesAndAnsAdapter(null, answers, list,
                new org.json.JSONObject("{\"data\":{\"form_fields\":" + fields + "}}"), null, survey);
        ArrayList<String> titles = new ArrayList<>(Arrays.asList("Canteen", "Cafe"));
        // The first argument, 1, is the question's slot. Tapping the second image, titled Cafe,
        // sets answers[1].
        RecyclerView images = show(survey, new ImageAdapter(1, new ArrayList<>(), titles, new ArrayList<>(), survey, questions));
        images.getChildAt(1).findViewById(R.id.relative_layout).performClick();
        assertEquals("Cafe", answers[1]);
    }

    @Test
    public void subScaleTapReportsItsOneBasedValueIntoTheAnswers() {
        String[] answers = new String[3];
        int[] faces = {R.drawable.s1, R.drawable.s1, R.drawable.s2, R.drawable.s3, R.drawable.s4};
        int[] backgrounds = {R.color.two, R.color.two, R.color.four, R.color.nine, R.color.nine};
        // 2 is the question's slot and comes back as headerArrPosition, so
        // NewScrollViewQuesAndAnsSubAdapter writes into answers[2].
        RecyclerView scale = show(new SubScaleAdapter("", faces, backgrounds, 2, new NewScrollViewQuesAndAnsSubAdapter(answers)));

        // Row index 3 is reported as the one-based value "4". The other slots stay null.
        scale.getChildAt(3).findViewById(R.id.image).performClick();

        assertArrayEquals(new String[]{null, null, "4"}, answers);
    }
}
