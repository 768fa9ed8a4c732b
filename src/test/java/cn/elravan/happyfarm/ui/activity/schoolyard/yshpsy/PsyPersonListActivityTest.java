package cn.elravan.happyfarm.ui.activity.schoolyard.yshpsy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import okio.Buffer;

import org.junit.Test;
import org.robolectric.Robolectric;

import cn.elravan.happyfarm.AppTestCase;
import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.http.ModelUtils;
import cn.elravan.happyfarm.http.PsyRetrofitClient;
import cn.elravan.happyfarm.ui.activity.schoolyard.yshpsy.bean.GetTokenBean;
import cn.elravan.happyfarm.utils.MyUtils;

/** Nothing in the app starts this screen: it is started here directly. */
public class PsyPersonListActivityTest extends AppTestCase {

    /** A token of the assessment service for the ID number, got as the person list gets it. */
    static String psyToken(String idCode) throws Exception {
        return PsyRetrofitClient.responseBodyToJavaBean(ModelUtils.getYSToken(idCode).blockingFirst(),
                GetTokenBean.class).getAccess_token();
    }

    /** Signs in and opens the list once its three persons (two children, one added person) are in. */
    private static PsyPersonListActivity openList() throws Exception {
        signIn(PARENT_PHONE);
        PsyPersonListActivity persons = Robolectric.buildActivity(PsyPersonListActivity.class).setup().get();
        RecyclerView rv = persons.findViewById(R.id.rv_student_list);
        waitUntil("the persons", () -> rv.getAdapter().getItemCount() == 3);
        return persons;
    }

    @Test
    public void listsChildrenThenAddedPersonsAndAChosenOneGetsATokenForThePlans() throws Exception {
        PsyPersonListActivity persons = openList();
        RecyclerView rv = persons.findViewById(R.id.rv_student_list);
        assertEquals("张小明", text(row(rv, 0), R.id.tv_name));
        assertEquals("张小红", text(row(rv, 1), R.id.tv_name));
        assertEquals("张爸爸", text(row(rv, 2), R.id.tv_name));

        row(rv, 2).performClick();
        Intent plans = waitForNextActivity(persons);
        assertEquals(PsyPlanListActivity.class.getName(), plans.getComponent().getClassName());
        assertFalse(plans.getStringExtra("psy_token").isEmpty());

        persons.findViewById(R.id.ll_add_person).performClick();
        assertEquals(AddPersonActivity.class.getName(),
                shadowOf(persons).getNextStartedActivity().getComponent().getClassName());
    }

    /** The service's client: a GET call carries its parameters as a query, a form body is URL-encoded, a bean goes as its JSON. */
    @Test
    public void theServiceClientSendsQueriesFormsAndBeans() throws Exception {
        Map<String, Object> query = new HashMap<>();
        query.put("access_token", psyToken("411628201501010010"));
        query.put("current", 2);
        query.put("size", 10);
        String plans = PsyRetrofitClient.getApiServiceInstance().getPlanList(query).blockingFirst().string();
        assertTrue(plans, plans.contains("\"current\":2"));

        Map<String, Object> form = new HashMap<>();
        form.put("name", "张 三&x=1");
        Buffer formBody = new Buffer();
        PsyRetrofitClient.getRequestBodyFromMap(form).writeTo(formBody);
        String[] pair = formBody.readUtf8().split("=");
        assertEquals(2, pair.length);
        assertEquals("张 三&x=1", URLDecoder.decode(pair[1], "UTF-8"));

        GetTokenBean bean = new Gson().fromJson("{\"access_token\":\"t1\"}", GetTokenBean.class);
        Buffer beanBody = new Buffer();
        PsyRetrofitClient.getRequestBody(bean).writeTo(beanBody);
        assertEquals(new Gson().toJson(bean), beanBody.readUtf8());
    }

    /** A person the assessment service no longer knows (its ID number changed there) gets no token and a word. */
    @Test
    public void aPersonUnknownToTheServiceIsRefused() throws Exception {
        PsyPersonListActivity persons = openList();
        RecyclerView rv = persons.findViewById(R.id.rv_student_list);
        standInState().getAsJsonArray("psy_users").get(0).getAsJsonObject().addProperty("id_code", "411628198801010085");

        row(rv, 2).performClick();
        assertEquals(MyUtils.getErrorMsg(0), waitForToast());
        assertNull(shadowOf(persons).getNextStartedActivity());
    }
}
