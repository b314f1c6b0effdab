/*
 * Turns a list of image paths into one A4 PDF and queues it for upload to a chosen folder. The
 * starter passes the image paths, the folder id and the folder's display name as intent extras.
 * The screen proposes a timestamped name, and the upload button is enabled only while that name is
 * non-empty. Tapping upload fetches the folder record; the observer registered in initData checks
 * the user's role and, if allowed, runs a background task that writes one image per page. The task
 * then posts a sticky upload event, finishes any open EditScanDocumentActivity screens and
 * finishes this one. A location-chooser event can replace the folder id and name before upload.
 */
package com.elrolix.splanet.planet_file.page;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.itextpdf.io.image.ImageData;
import com.itextpdf.io.image.ImageDataFactory;
import com.itextpdf.kernel.geom.PageSize;
import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.kernel.pdf.PdfWriter;
import com.itextpdf.layout.Document;
import com.itextpdf.layout.element.Image;
import com.elrolix.splanet.R;
import com.elrolix.splanet.databinding.ActivityUploadDocumentBinding;
import com.elrolix.splanet.planet_base.PlanetBaseActivity;
import com.elrolix.splanet.planet_event.UploadFilesEvent;
import com.elrolix.splanet.planet_file.FileViewModel;
import com.elrolix.splanet.planet_login.LoginManager;
import com.elrolix.splanet.planet_model.FileSingleResponseModel;
import com.elrolix.splanet.planet_model.file_list_v2.FileItemModelV2;
import com.elrolix.splanet.planet_model.file_list_v2.MemberShowModel;
import com.elrolix.splanet.planet_mvvm.model.Resource;
import com.elrolix.splanet.planet_mvvm.viewmodel.BaseObserver;
import com.elrolix.splanet.planet_utils.ActivityLifeManager;
import com.elrolix.splanet.planet_utils.CollectionUtils;
import com.elrolix.splanet.planet_utils.SystemBarUtils;
import com.elrolix.splanet.planet_utils.ToastUtils;
import com.elrolix.splanet.services.EventBusService;
import com.zhihu.matisse.ChooseUploadLocationResultEvent;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UploadDocumentActivity extends PlanetBaseActivity implements View.OnClickListener {

    private ActivityUploadDocumentBinding mBinding;
    /**
     * Image file paths from the "key_choose_file_list" extra; each entry becomes one page, in list
     * order.
     */
    private List<String> fileDataListPath;
    /**
     * Destination folder id: sent to getFileSingle for the permission check, put into the upload
     * event, and replaced when a location-chooser event arrives.
     */
    private String fileId;
    private String name;
    private FileViewModel mFileViewModel;
    /**
     * Holds the default "scan_timestamp" name first, then the typed name plus ".pdf" set in
     * uploadFile, which the task uses as the output file name.
     */
    private String fileName;


    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mFileViewModel = ViewModelProviders.of(this).get(FileViewModel.class);
        Intent intent = getIntent();
        // Without an intent no observer is registered, so getFileSingle results are not handled on
        // this screen.
        if (intent == null) {
            return;
        }
        bindData();
    }

    private void bindData() {
        // Runs for each getFileSingle result; the dialog from onClick is dismissed first so it
        // closes on every outcome, including a null model or a non-"200" code, which end without a
        // message.
        mFileViewModel.bindGetFileSingle(this, new BaseObserver<Resource<FileSingleResponseModel>>() {
            @Override
            protected void onChangedImpl(Resource<FileSingleResponseModel> value) {
                dismissDialog();
                if (value == null || value.model == null) {
                    return;
                }
                FileSingleResponseModel responseModel = value.model;
                if (responseModel == null || !TextUtils.equals(responseModel.code, "200")) {
                    return;
                }
                if (checkCanUpload(responseModel.data)) {
                    uploadFile();
                } else {
                    ToastUtils.showHintToast(getString(R.string.insufficient_authority));
                }
            }
        });
    }

    /**
     * 判斷文件是否可上傳到此目錄
     */
    private boolean checkCanUpload(FileItemModelV2 file) {
        // Owners may always upload; for anyone else the member list is scanned for the current uid
        // and the last match wins. Only a match whose roleId is "4" is refused, so a non-owner
        // missing from the list is allowed. Example: owner "u1", current user "u2" listed with
        // role "4" gives false; listed with "2" gives true.
        if (!file.fileModel.ownerId.equals(LoginManager.getInstance().getUserId())) {
            MemberShowModel member = null;
            if (file.memberShowModels != null) {
                for (MemberShowModel m : file.memberShowModels) {
                    if (m.memberModel.memberUid != null && m.memberModel.memberUid.equals(LoginManager.getInstance().getUserId())) {
                        member = m;
                    }
                }
            }
            if (member != null && "4".equals(member.memberModel.roleId)) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        mBinding = ActivityUploadDocumentBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
    }

    private void initView() {
        if (mBinding == null) {
            return;
        }
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        // These extra keys must match the ones written by startActivity below.
        fileDataListPath = intent.getStringArrayListExtra("key_choose_file_list");
        name = intent.getStringExtra("key_name");
        fileId = intent.getStringExtra("key_file_id");

        mBinding.setOnClickListener(this);
        mBinding.layoutTitle.setOnClickListener(this);
        mBinding.layoutTitle.setTitle(getString(R.string.export_settings));
        //設置上傳目錄名
        mBinding.setUploadLocation(name);
        mBinding.layoutTitle.setShowAction(false);
        mBinding.layoutTitle.setIsShowLeft(true);
        // 生成文件名
        fileName = getString(R.string.scan) + "_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        mBinding.etName.setText(fileName);
        // Selecting the whole default name lets the first keystroke replace it.
        mBinding.etName.setSelection(0, fileName.length());
        mBinding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //設置文件名不為空才能點擊”設置“按鈕
                if (s.length() > 0) {
                    mBinding.tvUpload.setEnabled(true);
                } else {
                    mBinding.tvUpload.setEnabled(false);
                }
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void preHandle() {
        super.preHandle();
        SystemBarUtils.immersive(this);
    }

    public static void startActivity(Activity activity, ArrayList<String> fileDataList, String fileId, String name) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, UploadDocumentActivity.class);
        // FLAG_ACTIVITY_NEW_TASK is added to every start made through this helper.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("key_file_id", fileId);
        intent.putExtra("key_name", name);
        intent.putStringArrayListExtra("key_choose_file_list", fileDataList);
        activity.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_upload) {
            showProgressDialog();
            mFileViewModel.getFileSingle(fileId);
        } else if (id == R.id.tv_choose_location || id == R.id.tv_choose_location_text || id == R.id.iv_choose_location_image) {
            // The chosen folder comes back as a ChooseUploadLocationResultEvent, handled below.
            ChooseUploadLocationActivity.startActivity(this, fileId, name);

        }
    }

    /**
     * Delivered on the main thread, so the binding can be updated directly; the new fileId is what
     * the next permission check and upload use.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ChooseUploadLocationResultEvent event) {
        if (event == null) {
            return;
        }
        fileId = event.fileId;
        name = event.pathName;
        mBinding.setUploadLocation(name);
    }

    private void uploadFile() {
        // Appends ".pdf" to whatever the user typed.
        fileName = mBinding.etName.getText().toString() + ".pdf";
        // Each call runs the task on a new cached thread pool, not on AsyncTask's default serial
        // executor.
        new UploadDocumentActivity.SaveWithUploadToFileTask().executeOnExecutor(Executors.newCachedThreadPool());
    }

    /**
     * onPreExecute shows a dialog, doInBackground writes the PDF and returns its name or "ERROR",
     * and onPostExecute acts on that result on the main thread.
     */
    class SaveWithUploadToFileTask extends AsyncTask<String, Integer, String> {
        /**
         * Set in doInBackground and read in onPostExecute to build the upload URI.
         */
        private File pdf;
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showProgressDialog(getString(R.string.creating_pdf));
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
        }

        @Override
        protected String doInBackground(String... params) {
            Document document = null;
            try {
                // The PDF goes in the SplanetScanner folder under the external storage root; any
                // exception here, such as a missing folder, ends in "ERROR".
                pdf = new File(Environment.getExternalStorageDirectory().toString() + "/SplanetScanner/", fileName);
                if (!pdf.exists()) {
                    pdf.createNewFile();
                }
                PdfWriter pdfWriter = new PdfWriter(pdf);
                PdfDocument pdfDocument = new PdfDocument(pdfWriter);
                document = new Document(pdfDocument, PageSize.A4);
                // Zero margins let a scaled image reach the page edges.
                document.setMargins(0f, 0f, 0f, 0f);

                // publishProgress is sent per image, but onProgressUpdate ignores it.
                for (int index = 0; index < fileDataListPath.size(); index++) {
                    publishProgress(index + 1);
                    // 将图片转换成字节流数据，以便pdf显示
                    ImageData imageData = ImageDataFactory.create(fileDataListPath.get(index));
                    com.itextpdf.layout.element.Image image = new com.itextpdf.layout.element.Image(imageData);
                    // scaleToFit keeps the aspect ratio. Example: a 1000×500 image on a 595×842 A4
                    // page scales by min(0.595, 1.684) = 0.595 to 595×297.5.
                    image.scaleToFit(PageSize.A4.getWidth(), PageSize.A4.getHeight());
                    int pageNumber = index + 1;
                    // Pins the image to page index+1 and centres it; for the 595×297.5 example, x
                    // = 0 and y = (842 − 297.5) / 2 = 272.25.
                    image.setFixedPosition(pageNumber, (PageSize.A4.getWidth() - image.getImageScaledWidth()) / 2, (PageSize.A4.getHeight() - image.getImageScaledHeight()) / 2);
                    document.add(image);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // The document is null if setup failed before it was created, so it is closed only
                // when it exists; "ERROR" is returned either way.
                if (document != null) {
                    document.close();
                }
                return "ERROR";
            }
            // Closing writes the PDF out, and it must happen before onPostExecute hands the file
            // to the uploader.
            document.close();
            return fileName;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            dismissDialog();
            // "ERROR" is the sentinel from doInBackground; any other value means the file at pdf
            // is complete.
            if ("ERROR".equals(result)) {
                ToastUtils.showFailedToast(getString(R.string.create_pdf_fail));
            } else {

                ArrayList<Uri> uris = new ArrayList<>();
                uris.add(Uri.fromFile(pdf));

                // The event carries only this PDF's URI and the folder id; deleteAfterUpload is
                // set to true and bizType to "FILE".
                UploadFilesEvent uploadFilesEvent = new UploadFilesEvent(uris, fileId);
                uploadFilesEvent.deleteAfterUpload = true;
                uploadFilesEvent.bizType = "FILE";
                // It is posted as sticky, so a subscriber registering later still receives the
                // last one.
                EventBusService.getInstance().postSticky(uploadFilesEvent);

                ToastUtils.showHintToast(getString(R.string.add_to_transport_list));
                List<Activity> activities = ActivityLifeManager.getInstance().getAllActivies();
                if (CollectionUtils.isEmpty(activities)) {
                    return;
                }
                // Closes every open EditScanDocumentActivity before closing this screen.
                for (Activity activity : activities) {
                    if (activity instanceof EditScanDocumentActivity) {
                        activity.finish();
                    }
                }
                finish();
            }
        }
    }
}
