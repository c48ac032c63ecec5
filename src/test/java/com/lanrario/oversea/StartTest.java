package com.lanrario.oversea;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Job 1: the launcher activity and its agreement. */
public class StartTest extends AppTest {

    @Test
    public void firstLaunchShowsTheAgreement() throws Exception {
        StartActivity start = (StartActivity) phone.launch();
        assertTrue(start.findViewById(R.id.alpha_iv).isShown());
        assertTrue(phone.find("dlg_agree").isShown());
    }
}
