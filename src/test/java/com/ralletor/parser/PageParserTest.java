/*
 * Checks the two page parsers on raw JSON bodies. The same numeric code field comes back as text
 * from the login parser and as an int from the user-info parser. Nested data rows keep their
 * string fields, and an empty or null body gives null instead of throwing.
 */
package com.ralletor.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ralletor.entity.LoginDataBean;
import com.ralletor.entity.UserInfoDataBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PageParserTest {

    @Test
    public void numericCodeReadsAsTextAndAsNumber() throws Exception {
        LoginDataBean login = new LoginPageParser().parse("{\"code\":1,\"msg\":\"ok\",\"data\":[{\"user_id\":\"7\"}]}");
        assertEquals("1", login.getCode());
        assertEquals("7", login.getData().get(0).getUser_id());
        // The user-info body has an empty msg, so a blank message must not stop the parse.
        UserInfoDataBean info = new UserInfoPageParser().parse("{\"code\":1,\"msg\":\"\",\"data\":[{\"sex\":\"2\",\"integral\":\"30\"}]}");
        assertEquals(1, info.getCode());
        assertEquals("2", info.getData().get(0).getSex());
    }

    @Test
    public void emptyBodyParsesToNull() throws Exception {
        assertNull(new LoginPageParser().parse(""));
        assertNull(new UserInfoPageParser().parse(null));
    }
}
