/*
 * Builds the device-deletion mutation's Data by reading its one top-level field with a shared
 * reader and wrapping the result.
 */
package app.graphql.operations;

import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.quarera.graphql_whitelists.content.DeleteUserDeviceMutationReader;

// Reads the mutation response into DeleteUserDeviceMutation.Data.
public final class DataMapper implements ResponseFieldMapper {
  @Override
  public Object map(ResponseReader responseReader) {
    // The field is declared optional, so the value read here may be null, and Data accepts null.
    DeleteUserDeviceMutation.UpdatePrivateUserDeviceByPk updatePrivateUserDeviceByPk = responseReader.readObject(
        DeleteUserDeviceMutation.Data.RESPONSE_FIELDS[0],
        DeleteUserDeviceMutationReader.INSTANCE);
    return new DeleteUserDeviceMutation.Data(updatePrivateUserDeviceByPk);
  }
}
