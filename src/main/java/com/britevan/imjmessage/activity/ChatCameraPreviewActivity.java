/*
 * Previews an image file and returns whether the user chose to send it as burn-after-reading.
 * onCreate loads the file named by the autowired filePath into the preview and wires two buttons.
 * The burn toggle flips its selected state and icon. Confirm returns that state to the caller as
 * the "burn" boolean with RESULT_OK and finishes.
 */
package com.britevan.imjmessage.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.activty.BaseActivity;
import com.britevan.imjmessage.R;
import com.britevan.util.image.ImageLoader;
import com.britevan.util.utils.ClickUtils;
import com.britevan.util.utils.ViewUtils;

import java.io.File;

@Route(path = "/KlcImJmessage/ChatCameraPreviewActivity")
public class ChatCameraPreviewActivity extends BaseActivity {

    @Autowired(name = "beans")
    public String filePath;
    /**
     * Its selected state is the only record of the burn choice. tvConfirm reads it when it builds
     * the result intent.
     */
    private TextView burnToggle;

    private void initListeners() {
        burnToggle.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Example: an unselected toggle becomes selected and gets
                        // icon_private_selected, and a second tap restores icon_private.
                        if (burnToggle.isSelected()) {
                            burnToggle.setSelected(false);
                            ViewUtils.setTextIcon(burnToggle, R.mipmap.icon_private);
                        } else {
                            burnToggle.setSelected(true);
                            ViewUtils.setTextIcon(burnToggle, R.mipmap.icon_private_selected);
                        }
                    }
                });
        findViewById(R.id.tvConfirm)
                .setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // A tap that ClickUtils.isFastClick reports as too quick is
                                // dropped before any result is set.
                                if (ClickUtils.isFastClick()) {
                                    return;
                                }
                                Intent intent = new Intent();
                                intent.putExtra("burn", burnToggle.isSelected());
                                // Leaving with back instead of confirm sets no result, so the
                                // caller receives RESULT_CANCELED and no "burn" extra.
                                ChatCameraPreviewActivity.this.setResult(RESULT_OK, intent);
                                ChatCameraPreviewActivity.this.finish();
                            }
                        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_chat_camera_preview;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // burnToggle must be assigned before initListeners dereferences it. filePath must be
        // non-null, since new File(null) throws NullPointerException.
        burnToggle = findViewById(R.id.tvBurn);
        ImageLoader.load(new File(filePath), (ImageView) findViewById(R.id.ivPreview));
        initListeners();
    }
}
