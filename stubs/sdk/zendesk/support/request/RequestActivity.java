/*
 * Stand-in of the Zendesk support SDK: the screen where a support request is written. It shows
 * the request's subject and tags; sending it would need the Zendesk service, which is not here.
 */
package zendesk.support.request;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

public class RequestActivity extends Activity {
    public static final String EXTRA_SUBJECT = "zendesk.subject";
    public static final String EXTRA_TAGS = "zendesk.tags";

    public static Builder builder() {
        return new Builder();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setPadding(32, 32, 32, 32);
        text.setText(getIntent().getStringExtra(EXTRA_SUBJECT) + "\n" + getIntent().getStringExtra(EXTRA_TAGS));
        setContentView(text);
    }

    public static class Builder {
        private String subject = "";
        private String tags = "";

        public Builder withRequestSubject(String subject) {
            this.subject = subject;
            return this;
        }

        public Builder withTags(String... tags) {
            this.tags = String.join(" ", tags);
            return this;
        }

        public Intent intent(Context context) {
            return new Intent(context, RequestActivity.class).putExtra(EXTRA_SUBJECT, subject).putExtra(EXTRA_TAGS, tags);
        }
    }
}
