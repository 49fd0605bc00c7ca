/*
 * Screen for adding one clothing item. The user picks a photo from the camera or the gallery,
 * picks a color and a style from fixed option grids, picks a category and a season from radio
 * groups, and types a name. The click handlers and image results write their choices into the
 * selection fields (currentImagePath, selectedColor, selectedStyle). The confirm button reads
 * those fields back to validate and build a ClothingItem, which ClothingRepository inserts
 * asynchronously. On success the screen returns RESULT_OK with a "refresh" extra and closes after
 * a short delay.
 */
package com.example.projectcollection2.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.example.projectcollection2.ADActivity2;
import com.example.projectcollection2.BaseAdapter;
import com.example.projectcollection2.R;
import com.example.projectcollection2.databinding.ActivityAddClothingBinding;
import com.example.projectcollection2.databinding.ItemColorOptionBinding;
import com.example.projectcollection2.databinding.ItemStyleOption2Binding;
import com.example.projectcollection2.entity.ClothingItem;
import com.example.projectcollection2.repository.ClothingRepository;
import com.example.projectcollection2.tools.permission.PermissionUtils;
import com.example.projectcollection2.utils.ImageUtils;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * ADActivity2 is parameterized with the view-binding type, and every view here is reached through
 * the inherited binding field.
 */
public class AddClothingActivity extends ADActivity2<ActivityAddClothingBinding>
{

    // 选择的图片路径
    private String currentImagePath = "";
    /**
     * Holds the file handed to the camera app, so handleCameraResult can check that the photo was
     * actually written before previewing it.
     */
    private File photoFile = null;
    // 选择的颜色
    private String selectedColor = "";
    private String selectedColorDesc = ""; // 颜色描述
    // 选择的风格
    private String selectedStyle = "";

    // 适配器
    private BaseAdapter<ColorOption, ItemColorOptionBinding> colorAdapter;
    /**
     * Both adapters keep their selection in the activity fields rather than in the option objects,
     * so each bind compares against those fields.
     */
    private BaseAdapter<StyleOption, ItemStyleOption2Binding> styleAdapter;

    // 数据列表
    private List<ColorOption> colorOptions = new ArrayList<>();
    /**
     * The two lists are filled by initData and then handed to the adapters by setNewInstance.
     */
    private List<StyleOption> styleOptions = new ArrayList<>();

    // 风格解释对话框
    private AlertDialog styleDescriptionDialog;

    // 仓库
    private ClothingRepository clothingRepository;

    // 请求码
    private static final int REQUEST_CAMERA = 1001;
    /**
     * The two values only need to differ so onActivityResult can route each result to its handler.
     */
    private static final int REQUEST_GALLERY = 1002;

    // 颜色选项数据类
    private static class ColorOption {
        /**
         * colorCode must be a format Color.parseColor accepts, such as #RRGGBB. colorName is both
         * the selection key and the value saved on the item.
         */
        String colorCode;
        String colorName;
        String colorDesc;

        ColorOption(String colorCode, String colorName, String colorDesc) {
            this.colorCode = colorCode;
            this.colorName = colorName;
            this.colorDesc = colorDesc;
        }
    }

    // 风格选项数据类
    private static class StyleOption {
        /**
         * styleName is both the selection key and the saved value, and styleDescription is only
         * shown in the info dialog.
         */
        String styleName;
        String styleDescription;

        StyleOption(String styleName, String styleDescription) {
            this.styleName = styleName;
            this.styleDescription = styleDescription;
        }
    }
    @Override
    protected void init()
    {
        // 设置标题栏
        binding.tbTitle.addDefaultLeftBack(R.mipmap.activity_back);
        binding.tbTitle.leftImg.setOnClickListener(v -> finish());

        // Created before any click can reach saveClothingItem, which is the only user of the
        // repository.
        clothingRepository = new ClothingRepository(this);
        // Must run before setupAdapters, so the lists are filled and the defaults chosen when the
        // adapters first bind and highlight the selected rows.
        initData();


        setupAdapters();
        setupImagePicker();
        setupStyleDescriptionDialog();
        setupConfirmButton();
    }


    @Override
    protected boolean black() {
        return true;
    }

    @Override
    protected boolean setStateBar() {
        return true;
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // 初始化颜色选项
        colorOptions.clear();
        // The first color added becomes the default selection, so reordering these entries changes
        // which color is pre-selected.
        colorOptions.add(new ColorOption("#808080", "中性色", "黑白灰，百搭基础"));
        colorOptions.add(new ColorOption("#FFA500", "暖色系", "红、橙、黄，温暖活力"));
        colorOptions.add(new ColorOption("#1E90FF", "冷色系", "蓝、绿、紫，冷静清爽"));
        colorOptions.add(new ColorOption("#8B4513", "大地色", "棕、米、卡其，自然稳重"));
        colorOptions.add(new ColorOption("#4169E1", "牛仔蓝", "经典牛仔蓝，休闲百搭"));
        colorOptions.add(new ColorOption("#BC8F8F", "莫兰迪", "低饱和度，高级灰调"));
        colorOptions.add(new ColorOption("#FF0000", "亮色系", "鲜艳明亮，引人注目"));

        // 初始化风格选项
        styleOptions.clear();
        // The embedded \n breaks make the info dialog's text view show the description as separate
        // paragraphs.
        styleOptions.add(new StyleOption("通勤风",
                "通勤风核心特点：\n简约干练、适配职场，不浮夸不随意\n\n" +
                        "适配服饰类型：\n衬衫、西装外套、直筒裤、简约连衣裙、低跟鞋、通勤包（整套 / 上下装均可）"));

        styleOptions.add(new StyleOption("休闲风",
                "休闲风核心特点：\n舒适自在、日常实穿，适合非正式场合\n\n" +
                        "适配服饰类型：\nT恤、卫衣、牛仔裤、休闲裤、运动鞋、帆布包"));

        styleOptions.add(new StyleOption("简约风",
                "简约风核心特点：\n极简设计、注重剪裁，颜色不超过3种\n\n" +
                        "适配服饰类型：\n基础款单品、纯色服装、简洁配饰"));

        styleOptions.add(new StyleOption("复古风",
                "复古风核心特点：\n复古元素、怀旧情怀，参考特定年代风格\n\n" +
                        "适配服饰类型：\n喇叭裤、波点元素、格纹、丝巾、玛丽珍鞋"));

        styleOptions.add(new StyleOption("运动风",
                "运动风核心特点：\n功能性强、舒适耐穿，适合运动或日常混搭\n\n" +
                        "适配服饰类型：\n运动套装、卫衣、运动鞋、运动发带"));

        styleOptions.add(new StyleOption("温柔风",
                "温柔风核心特点：\n柔和色调、柔软面料，展现女性柔美气质\n\n" +
                        "适配服饰类型：\n针织衫、连衣裙、百褶裙、浅色系服装"));

        styleOptions.add(new StyleOption("潮流风",
                "潮流风核心特点：\n追逐趋势、设计感强，展现个性态度\n\n" +
                        "适配服饰类型：\n流行单品、设计款、潮流配饰"));

        styleOptions.add(new StyleOption("可爱风",
                "可爱风核心特点：\n甜美元素、少女感，适合年轻活泼风格\n\n" +
                        "适配服饰类型：\n蕾丝、蝴蝶结、娃娃领、粉色系单品"));

        // 设置默认选中
        if (!colorOptions.isEmpty()) {
            // Pre-selecting the first entries means the color and style checks in validateInputs
            // pass even if the user never taps a grid. For example, with no tap the item is saved
            // with the first color name.
            selectedColor = colorOptions.get(0).colorName;
            selectedColorDesc = colorOptions.get(0).colorDesc;
        }
        if (!styleOptions.isEmpty()) {
            selectedStyle = styleOptions.get(0).styleName;
        }
    }

    /**
     * 设置适配器
     */
    private void setupAdapters() {
        setupColorAdapter();
        setupStyleAdapter();
    }

    /**
     * 设置颜色适配器
     */
    private void setupColorAdapter() {
        colorAdapter = new BaseAdapter<>(R.layout.item_color_option);
        // Runs for each bound row. The lambda parameter named binding is the row binding and
        // shadows the activity's own binding field.
        colorAdapter.setItemListener((binding, item, position) -> {
            if (item == null) return;

            // 设置颜色圆圈
            GradientDrawable background = (GradientDrawable) binding.ivColorCircle.getBackground();
            if (background != null) {
                // Each circle gets its own state, or every row would show the last colour set.
                background.mutate();
                background.setColor(Color.parseColor(item.colorCode));
            }

            // 设置文本
            binding.tvColorName.setText(item.colorName);
            binding.tvColorDesc.setText(item.colorDesc);

            // 设置选中状态
            if (item.colorName.equals(selectedColor)) {
                binding.ivSelected.setVisibility(View.VISIBLE);
            } else {
                binding.ivSelected.setVisibility(View.GONE);
            }

            // 点击监听
            binding.getRoot().setOnClickListener(v -> {
                selectedColor = item.colorName;
                selectedColorDesc = item.colorDesc;
                // Re-binding every row hides the old check mark and shows the new one, which keeps
                // a single visible selection.
                colorAdapter.notifyDataSetChanged();
            });
        });

        // 设置GridLayoutManager
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        binding.rvColorOptions.setLayoutManager(layoutManager);
        binding.rvColorOptions.setAdapter(colorAdapter);
        colorAdapter.setNewInstance(colorOptions);
    }

    /**
     * 设置风格适配器
     */
    private void setupStyleAdapter() {
        styleAdapter = new BaseAdapter<>(R.layout.item_style_option_2);
        styleAdapter.setItemListener((binding, item, position) -> {
            if (item == null) return;

            // 设置文本
            binding.tvStyleName.setText(item.styleName);

            // 设置选中状态
            if (item.styleName.equals(selectedStyle)) {
                // The selected style is shown by swapping the whole row background rather than
                // with a separate indicator view.
                binding.getRoot().setBackgroundResource(R.drawable.bg_style_option_selected);
            } else {
                binding.getRoot().setBackgroundResource(R.drawable.bg_style_option_normal);
            }

            // I按钮点击监听
            binding.btnInfo.setOnClickListener(v -> showStyleDescription(item));

            // 点击监听
            binding.getRoot().setOnClickListener(v -> {
                selectedStyle = item.styleName;
                styleAdapter.notifyDataSetChanged();
            });
        });

        // 设置GridLayoutManager
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        binding.rvStyleOptions.setLayoutManager(layoutManager);
        binding.rvStyleOptions.setAdapter(styleAdapter);
        styleAdapter.setNewInstance(styleOptions);
    }

    /**
     * 设置图片选择
     */
    private void setupImagePicker() {
        binding.btnAddImage.setOnClickListener(v -> showImagePickerDialog());
    }

    /**
     * 显示图片选择对话框
     */
    private void showImagePickerDialog() {
        final String[] options = {"拍照", "从相册选择", "取消"};

        new AlertDialog.Builder(this)
                .setTitle("选择图片")
                .setItems(options, (dialog, which) -> {
                    // which is the index into options: 0 opens the camera, 1 opens the gallery and
                    // 2 only dismisses.
                    switch (which) {
                        case 0:
                            // 拍照
                            openCamera();
                            break;
                        case 1:
                            // 从相册选择
                            openGallery();
                            break;
                        case 2:
                            // 取消
                            dialog.dismiss();
                            break;
                    }
                })
                .show();
    }

    /**
     * 打开相机
     */
    private void openCamera() {
        // 请求相机权限
        PermissionUtils.checkPermissions(this,
                "需要相机权限和存储权限来拍照",
                PermissionUtils.camera(),
                granted -> {
                    // 检查存储权限（用于保存照片）
                    PermissionUtils.checkPermissions(this,
                            "需要存储权限来保存照片",
                            PermissionUtils.media_image(),
                            storageGranted -> {
                                // Reached only through the nested callbacks, which request the
                                // camera permission first and the media-image permission second.
                                dispatchTakePictureIntent();
                            });
                });
    }


    /**
     * 启动相机拍照
     */
    private void dispatchTakePictureIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // resolveActivity returns null when no installed app handles image capture, and that case
        // falls through to the toast.
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            try {
                // The photo's path becomes currentImagePath only when the camera returns RESULT_OK.
                photoFile = createImageFile();
                if (photoFile != null) {
                    // The authority is the package name plus ".fileprovider", and it must match
                    // the FileProvider declared in the manifest for the URI to be granted.
                    Uri photoURI = FileProvider.getUriForFile(this,
                            getApplicationContext().getPackageName() + ".fileprovider",
                            photoFile);
                    // With EXTRA_OUTPUT set, the camera writes the full-size image into photoFile,
                    // so the camera result is read from that file rather than from the returned
                    // intent.
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                    startActivityForResult(takePictureIntent, REQUEST_CAMERA);
                }
            } catch (IOException ex) {
                Toast.makeText(this, "创建图片文件失败", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "没有找到相机应用", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 创建图片文件
     */
    private File createImageFile() throws IOException {
        // The name has the form JPEG_<yyyyMMdd_HHmmss>_ plus random digits that createTempFile
        // adds, so two shots in the same second still get distinct files.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        // This is the app-specific pictures directory. If it is null, createTempFile falls back to
        // the system temporary directory.
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return File.createTempFile(imageFileName, ".jpg", storageDir);
    }


    private void openGallery() {
        // 请求读取图片权限
        PermissionUtils.checkPermissions(this,
                "需要存储权限来读取相册图片",
                PermissionUtils.media_image(),
                granted -> {
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    intent.setType("image/*");
                    // The chooser wraps the pick intent so the user can choose which app supplies
                    // the image, and the result comes back under REQUEST_GALLERY.
                    startActivityForResult(Intent.createChooser(intent, "选择图片"), REQUEST_GALLERY);
                });
    }

    /**
     * 设置风格解释对话框
     */
    private void setupStyleDescriptionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_style_description, null);
        builder.setView(dialogView);
        styleDescriptionDialog = builder.create();
    }

    /**
     * 显示风格描述对话框
     */
    private void showStyleDescription(StyleOption styleOption) {
        // A fresh view is inflated on each call because a view can have only one parent, so
        // reusing one across dialogs would fail on the second show.
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_style_description, null);

        // 使用AppCompatTextView
        androidx.appcompat.widget.AppCompatTextView tvTitle = dialogView.findViewById(R.id.tv_style_title);
        androidx.appcompat.widget.AppCompatTextView tvDesc = dialogView.findViewById(R.id.tv_style_description);

        tvTitle.setText(styleOption.styleName);
        tvDesc.setText(styleOption.styleDescription);

        // A new dialog is built for each info tap, titled and described from the tapped option.
        new AlertDialog.Builder(this)
                .setView(dialogView)
                .setPositiveButton("确定", (dialog, which) -> dialog.dismiss())
                .create()
                .show();
    }

    /**
     * 设置确定按钮
     */
    private void setupConfirmButton() {
        binding.ivConfirm.setOnClickListener(v -> {
            // Saving happens only after every check passes, and each failed check has already
            // shown its own toast.
            if (validateInputs()) {
                // Off until the save fails, so a second tap inserts no second item.
                binding.ivConfirm.setEnabled(false);
                saveClothingItem();
            }
        });
    }

    /**
     * 验证输入
     */
    private boolean validateInputs() {
        // The checks run in a fixed order and stop at the first failure, so the user sees one
        // toast at a time, with the image checked first.
        if (TextUtils.isEmpty(currentImagePath)) {
            Toast.makeText(this, "请先选择衣物图片", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (TextUtils.isEmpty(getSelectedCategory())) {
            Toast.makeText(this, "请选择衣物类别", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (TextUtils.isEmpty(getSelectedSeason())) {
            Toast.makeText(this, "请选择季节", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (TextUtils.isEmpty(selectedColor)) {
            Toast.makeText(this, "请选择颜色", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (TextUtils.isEmpty(selectedStyle)) {
            Toast.makeText(this, "请选择风格", Toast.LENGTH_SHORT).show();
            return false;
        }

        // Trimming means a name made only of spaces is rejected, matching the trimmed value that
        // saveClothingItem stores.
        if (TextUtils.isEmpty(binding.etClothingName.getText().toString().trim())) {
            Toast.makeText(this, "请输入衣物名称", Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    /**
     * 获取选中的类别
     */
    private String getSelectedCategory() {
        // getCheckedRadioButtonId returns -1 when nothing is checked. That matches no branch, so
        // the method returns the empty string that validateInputs rejects.
        int checkedId = binding.rgCategory.getCheckedRadioButtonId();
        if (checkedId == R.id.rb_top) {
            return "上衣";
        } else if (checkedId == R.id.rb_pants) {
            return "裤子";
        } else if (checkedId == R.id.rb_skirt) {
            return "裙子";
        } else if (checkedId == R.id.rb_accessory) {
            return "配饰";
        } else if (checkedId == R.id.rb_shoes) {
            return "鞋子";
        }
        // The empty string is how "no category" is signaled to validateInputs.
        return "";
    }

    /**
     * 获取选中的季节
     */
    private String getSelectedSeason() {
        // Works like getSelectedCategory: an unchecked group yields -1 and ends in the empty
        // string.
        int checkedId = binding.rgSeason.getCheckedRadioButtonId();
        if (checkedId == R.id.rb_spring) {
            return "春";
        } else if (checkedId == R.id.rb_summer) {
            return "夏";
        } else if (checkedId == R.id.rb_autumn) {
            return "秋";
        } else if (checkedId == R.id.rb_winter) {
            return "冬";
        }
        return "";
    }

    /**
     * 保存衣物项
     */
    private void saveClothingItem() {
        // 创建ClothingItem对象
        ClothingItem clothingItem = new ClothingItem();
        clothingItem.setName(binding.etClothingName.getText().toString().trim());
        clothingItem.setCategory(getSelectedCategory());
        clothingItem.setSeason(getSelectedSeason());
        clothingItem.setColor(selectedColor);
        clothingItem.setStyle(selectedStyle);
        // The path is either the camera's output file or the copy made from the gallery image,
        // whichever result arrived last.
        clothingItem.setImagePath(currentImagePath);

        // 设置当前日期作为存储日期
        SimpleDateFormat sdf = new SimpleDateFormat("yy/MM/dd", Locale.CHINA);
        String currentDate = sdf.format(new Date());
        clothingItem.setStorageDate(currentDate);

        // 插入到数据库
        clothingRepository.insert(clothingItem, new ClothingRepository.OnInsertListener() {
            @Override
            public void onInsertComplete(boolean success, long id) {
                runOnUiThread(() -> {
                    if (success) {
                        Toast.makeText(AddClothingActivity.this, "衣物添加成功", Toast.LENGTH_SHORT).show();

                        // 返回结果并关闭页面
                        Intent resultIntent = new Intent();
                        // The caller can read this extra to know its list should be reloaded.
                        resultIntent.putExtra("refresh", true);
                        setResult(RESULT_OK, resultIntent);

                        // 延迟关闭，让用户看到成功提示
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        }, 1000);
                    } else {
                        // On failure the screen stays open with every input intact, so the user
                        // can retry.
                        binding.ivConfirm.setEnabled(true);
                        Toast.makeText(AddClothingActivity.this, "衣物添加失败，请重试", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Canceled or failed results are ignored, so currentImagePath keeps whatever value it
        // already held.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CAMERA:
                    handleCameraResult();
                    break;
                case REQUEST_GALLERY:
                    handleGalleryResult(data);
                    break;
            }
        }
    }

    /**
     * 处理相机结果
     */
    private void handleCameraResult() {
        // The exists check guards against showing a preview when no file was written.
        if (photoFile != null && photoFile.exists()) {
            // 获取压缩后的图片
            Bitmap compressedBitmap = ImageUtils.compressImage(photoFile.getAbsolutePath(), 800, 800);

            // 显示压缩后的图片
            binding.btnAddImage.setImageBitmap(compressedBitmap);

            currentImagePath = photoFile.getAbsolutePath();
            Toast.makeText(this, "图片已选择", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 处理相册结果
     */
    private void handleGalleryResult(Intent data) {
        if (data != null && data.getData() != null) {
            Uri selectedImageUri = data.getData();

            try {
                // 使用ImageUtils复制图片到应用目录
                String newImagePath = ImageUtils.copyImageToAppDir(this, selectedImageUri);
                // The copied path replaces the previous selection before decoding, so a null
                // bitmap below still leaves the new path in place.
                currentImagePath = newImagePath;

                // 获取Bitmap并显示
                Bitmap bitmap = BitmapFactory.decodeFile(currentImagePath);
                if (bitmap != null) {
                    // 压缩图片
                    Bitmap compressedBitmap = ImageUtils.compressBitmap(bitmap, 800, 800);
                    binding.btnAddImage.setImageBitmap(compressedBitmap);
                    Toast.makeText(this, "图片已选择", Toast.LENGTH_SHORT).show();
                }

            } catch (Exception e) {
                // If the copy throws, the assignment above never runs, so currentImagePath keeps
                // its previous value.
                Toast.makeText(this, "图片选择失败", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
        }
    }
}
