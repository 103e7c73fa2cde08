/*
 * Maps an AddUserDeviceMutation response: reads the only entry of Data.responseFields, the
 * insert_private_UserDevice_one object, with the row reader and wraps the result, which may be
 * null, in a new Data.
 */
package app.graphql.operations;

import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.quarera.graphql_whitelists.content.AddUserDeviceMutationReader;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AddUserDeviceMutationDataReader implements ResponseFieldMapper {
    @Override
    public Object map(@NotNull ResponseReader responseReader) {
        Intrinsics.checkNotNullParameter(responseReader, "responseReader");
        AddUserDeviceMutation.Data.Companion companion = AddUserDeviceMutation.Data.companion;
        Intrinsics.checkNotNullParameter(responseReader, "reader");
        // Index 0 is valid only while Data declares exactly one response field.
        AddUserDeviceMutation.InsertPrivateUserDeviceOne insertPrivateUserDeviceOne = responseReader.readObject(AddUserDeviceMutation.Data.responseFields[0], AddUserDeviceMutationReader.INSTANCE);
        return new AddUserDeviceMutation.Data(insertPrivateUserDeviceOne);
    }
}
