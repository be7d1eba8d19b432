/*
 * Signs in as each role in a table and compares the class of the first screen started with the
 * expected home. Only the started intent is checked, and no home is opened. A second test replaces
 * role 6's login reply with one whose isInfoOk is 0 and expects the profile form instead of role
 * 6's home.
 */
package com.lt.myapplication.jobs;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.lt.myapplication.AppTest;
import com.lt.myapplication.activity.BindUserMessageActivity;
import com.lt.myapplication.activity.MainActivity1;
import com.lt.myapplication.activity.MainActivity10;
import com.lt.myapplication.activity.MainActivity11;
import com.lt.myapplication.activity.MainActivity12;
import com.lt.myapplication.activity.MainActivity13;
import com.lt.myapplication.activity.MainActivity14;
import com.lt.myapplication.activity.MainActivity15;
import com.lt.myapplication.activity.MainActivity2;
import com.lt.myapplication.activity.MainActivity3;
import com.lt.myapplication.activity.MainActivity4;
import com.lt.myapplication.activity.MainActivity5;
import com.lt.myapplication.activity.MainActivity6;
import com.lt.myapplication.activity.MainActivity7;
import com.lt.myapplication.activity.MainActivity8;
import com.lt.myapplication.activity.MainActivity9;

import org.junit.Test;

import java.util.LinkedHashMap;
import java.util.Map;

/** Rule of job 1 that every job rests on: after login each role lands on its own home. */
public class RulesRoleRoutingTest extends AppTest {

    @Test
    public void eachRoleReachesItsHome() throws Exception {
        // role 5 asks for its open cleaning step first; with none open it goes to its home
        answer("cleanAndFill/getOperStep", "{\"code\":200,\"info\":{\"operType\":0}}");
        // LinkedHashMap keeps insertion order, so roles are signed in, and any failure reported,
        // in the order written.
        Map<Integer, Class<?>> homes = new LinkedHashMap<>();
        homes.put(1, MainActivity12.class);
        homes.put(2, MainActivity5.class);
        homes.put(3, MainActivity13.class);
        homes.put(4, MainActivity11.class);
        homes.put(5, MainActivity2.class);
        homes.put(6, MainActivity1.class);
        homes.put(7, MainActivity8.class);
        homes.put(8, MainActivity4.class);
        homes.put(9, MainActivity15.class);
        homes.put(10, MainActivity14.class);
        // The table is not one-to-one: roles 10 and 11 share a home, as do roles 22 and 33 below.
        homes.put(11, MainActivity14.class);
        homes.put(22, MainActivity3.class);
        homes.put(23, MainActivity6.class);
        homes.put(25, MainActivity7.class);
        homes.put(33, MainActivity3.class);
        homes.put(34, MainActivity9.class);
        homes.put(35, MainActivity10.class);
        // All roles run in one test, so the first wrong home stops the loop, and the message names
        // that role.
        for (Map.Entry<Integer, Class<?>> home : homes.entrySet()) {
            // Role 5 depends on the getOperStep reply set above. Its operType of 0 means no open
            // step, so role 5 also lands on a home here.
            Intent next = signIn(home.getKey());
            assertEquals("role " + home.getKey(), home.getValue().getName(), next.getComponent().getClassName());
        }
    }

    @Test
    public void unfinishedProfileGoesToItsFormFirst() throws Exception {
        // isInfoOk is 0 here, where the other login replies give 1. That single difference is what
        // the expected BindUserMessageActivity start rests on.
        answer("loginapp/role6", "{\"code\":200,\"msg\":\"success\",\"info\":{\"isInfoOk\":0,"
                + "\"user\":{\"id\":106,\"role\":\"6\",\"apptoken\":\"token-role6\",\"username\":\"role6\"}}}");
        Intent next = signIn(6);
        assertEquals(BindUserMessageActivity.class.getName(), next.getComponent().getClassName());
    }
}
