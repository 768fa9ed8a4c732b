/*
 * Opens the note reader with the two extras a caller passes, a PDF address and a display name. It
 * checks that the name becomes the title and that the left title-bar button finishes the screen.
 * The address points at no existing file, so the checks depend only on the title bar.
 */
package cn.elravan.happyfarm.ui.activity.accompany.note;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import cn.elravan.happyfarm.AppTestCase;
import cn.elravan.happyfarm.R;

public class NoteDetailActivityTest extends AppTestCase {

    @Test
    public void showsTheNoteNamedByItsCallerAndGoesBack() {
        NoteDetailActivity note = Robolectric.buildActivity(NoteDetailActivity.class, new Intent()
                .putExtra("note_url", "file:///nonexistent/note.pdf")
                .putExtra("note_name", "三年级语文名师笔记1")).setup().get();
        assertEquals("三年级语文名师笔记1", ((TextView) note.findViewById(R.id.tv_title_name)).getText().toString());
        note.findViewById(R.id.btn_left).performClick();
        assertTrue(note.isFinishing());
    }
}
