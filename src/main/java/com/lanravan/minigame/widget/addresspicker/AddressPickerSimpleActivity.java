package com.lanravan.minigame.widget.addresspicker;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lanravan.minigame.databinding.LibActAddressPickerBinding;

/**
 * 选择地址: started for result with {@link #ADDRESS_REQUEST_CODE}. Once a street is picked it
 * returns RESULT_OK with the Serializable AddressListBean extras "province", "city", "country"
 * (the district) and "street", and closes. Back closes it with RESULT_CANCELED and no data.
 */
public class AddressPickerSimpleActivity extends AppCompatActivity {

    public static final int ADDRESS_REQUEST_CODE = 1001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LibActAddressPickerBinding binding = LibActAddressPickerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.pickerView.setOnAddressPickedListener((province, city, district, street) -> {
            Intent data = new Intent();
            data.putExtra("province", province);
            data.putExtra("city", city);
            data.putExtra("country", district);
            data.putExtra("street", street);
            setResult(RESULT_OK, data);
            finish();
        });
    }
}
