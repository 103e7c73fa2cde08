/*
 * Builds the updateUserDevice result from a response reader. It reads the one
 * update_private_UserDevice_by_pk object described by the data class's first response field,
 * passes its inner fields to UpdateUserDeviceReader.INSTANCE, and wraps the result in
 * UpdateUserDeviceData.
 */
package app.graphql.operations;

import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.quarera.graphql_whitelists.content.UpdateUserDeviceReader;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateUserDeviceMapper implements ResponseFieldMapper {


  @Override
  public Object map(ResponseReader responseReader) {
    Intrinsics.checkNotNullParameter(responseReader, "responseReader");
    UpdateUserDeviceMutation.UpdateUserDeviceData.Companion companion = UpdateUserDeviceMutation.UpdateUserDeviceData.Companion;
    Intrinsics.checkNotNullParameter(responseReader, "reader");
    // The field is declared nullable, so a JSON null passes through the cast and the data holder
    // then holds null.
    return new UpdateUserDeviceMutation.UpdateUserDeviceData(
      (UpdateUserDeviceMutation.UpdatePrivateUserDeviceByPk) responseReader.readObject(UpdateUserDeviceMutation.UpdateUserDeviceData.responseFields[0],
        UpdateUserDeviceReader.INSTANCE));
  }
}
