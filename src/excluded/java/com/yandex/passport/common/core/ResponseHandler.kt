/*
 * Turns backend HTTP responses into typed results and then into the values or exceptions callers
 * receive, with one instance per response shape chosen by the kind byte. decode reads the body and
 * parses it with a kind-specific serializer into an ApiResult holding either a success value or an
 * error. process takes such an ApiResult and either returns the success value, sometimes rebuilt
 * as a token, a user info result or a device availability, or hands the error on, turning selected
 * backend errors into dedicated exceptions. The explicit kinds in the two methods do not overlap,
 * and any unlisted kind takes the else branch of both. The companion also looks up an Environment
 * by its integer code.
 */
package com.yandex.passport.common.core

import androidx.core.app.o
import com.yandex.passport.api.ResultUtils
import com.yandex.passport.common.network.ApiResult
import com.yandex.passport.common.network.BackendError
import com.yandex.passport.common.network.ErrorDetails
import com.yandex.passport.common.network.ErrorListResult
import com.yandex.passport.common.network.ErrorResult
import com.yandex.passport.common.network.ErrorsInfo
import com.yandex.passport.common.network.ResponseSerializer
import com.yandex.passport.common.network.SerializerPair
import com.yandex.passport.common.network.SuccessResult
import com.yandex.passport.data.exceptions.ForbiddenAccountTypeException
import com.yandex.passport.data.exceptions.InsecureSmsException
import com.yandex.passport.data.exceptions.InvalidCredentialsException
import com.yandex.passport.data.exceptions.MuidMissingException
import com.yandex.passport.data.models.RawJsonResponse
import com.yandex.passport.data.models.UserInfoData
import com.yandex.passport.data.network.AccountCheckResponse
import com.yandex.passport.data.network.ActionResponse
import com.yandex.passport.data.network.AuthorizationResponse
import com.yandex.passport.data.network.DeviceAvailability
import com.yandex.passport.data.network.DeviceAvailabilityResponse
import com.yandex.passport.data.network.ExtraAccountInfo
import com.yandex.passport.data.network.InfoResponse
import com.yandex.passport.data.network.OperationError
import com.yandex.passport.data.network.OperationResponse
import com.yandex.passport.data.network.PayloadSchema
import com.yandex.passport.data.network.StatusResponse
import com.yandex.passport.data.network.TimedResponse
import com.yandex.passport.data.network.UserInfoResponse
import com.yandex.passport.data.network.UserInfoResult
import com.yandex.passport.data.network.core.NetworkClient
import com.yandex.passport.data.network.core.ResponseDecoder
import com.yandex.passport.data.network.core.ResponseProcessor
import com.yandex.passport.data.network.token.CodeTokenResponse
import com.yandex.passport.data.network.token.GrantTokenResponse
import com.yandex.passport.data.network.token.SessionTokenResponse
import unnamed.ArgumentFailures
import unnamed.EmptyResponseSerializer
import unnamed.HttpDates
import unnamed.PostInit
import unnamed.ResponseData
import unnamed.ResultMapper
import unnamed.StateFailures

/**
 * Stateless apart from kind, so one instance can serve any number of calls; kind is fixed at
 * construction and decides the branch in both process and decode.
 */
class ResponseHandler (
  @JvmField val kind: Byte
): ResponseProcessor<Any?>, ResponseDecoder
{
  companion object
  {
    // Scans Environment.all in list order and returns the first entry whose integer matches, so
    // with duplicate codes the earliest entry wins; with no match the integer goes to
    // ArgumentFailures.fail, and null is returned if that call comes back.
    @JvmStatic
    fun fromInteger (
      i: Int
    ): Environment? {
      val environment = Environment.all.firstOrNull {
        it.integer == i
      }
      if (environment != null)
      {
        return environment
      }
      ArgumentFailures.fail(i, "No environment for integer ")
      return null
    }
  }

  // The value argument is not read in any branch; only the kind and whether result is a
  // SuccessResult or an ErrorResult decide the outcome.
  override fun process (value: Any?, result: ApiResult<*, *>): Any?
  {
    return when (kind)
    {
      (5).toByte() -> {
        when (result)
        {
          is SuccessResult<*> -> {
            result.value
          }
          is ErrorResult<*> -> {
            val error = result.error as ErrorDetails
            // The description must match exactly, so any other spelling or case falls through to
            // the generic ResultUtils.throwBackendError path.
            if (error.description == "forbidden account type")
            {
              throw ForbiddenAccountTypeException("forbidden account type")
            }
            ResultUtils.throwBackendError(error.error)
          }
        }
      }
      (8).toByte() -> {
        when (result)
        {
          is SuccessResult<*> -> {
            result.value
          }
          is ErrorResult<*> -> {
            ResultUtils.throwBackendError((result.error as OperationError).error)
          }
        }
      }
      (10).toByte() -> {
        when (result)
        {
          is SuccessResult<*> -> {
            result.value
          }
          is ErrorResult<*> -> {
            // The forbidden-account check runs before the INVALID_GRANT check, so that description
            // wins even when the error code is INVALID_GRANT.
            val error = result.error as ErrorDetails
            if (error.description == "forbidden account type")
            {
              throw ForbiddenAccountTypeException("forbidden account type")
            }
            // Both descriptions are looked at only under INVALID_GRANT: the same text with another
            // code, or INVALID_GRANT with any other text, goes to the generic path.
            if (error.error == BackendError.INVALID_GRANT)
            {
              val description = error.description
              when (description)
              {
                "Current_muid missing" -> {
                  throw MuidMissingException()
                }
                "SMS not secure enough" -> {
                  throw InsecureSmsException()
                }
              }
            }
            ResultUtils.throwBackendError(error.error)
          }
        }
      }
      (13).toByte() -> {
        when (result)
        {
          is SuccessResult<*> -> {
            result.value
          }
          is ErrorResult<*> -> {
            ResultUtils.throwBackendError((result.error as ErrorDetails).error)
          }
        }
      }
      (14).toByte() -> {
        when (result)
        {
          is SuccessResult<*> -> {
            // Builds the user data from the response timestamp, body and tag, then adds the
            // optional extra account info and the detail fields into one UserInfoResult.
            val response = result.value as UserInfoResponse
            val body = response.body
            val tag = response.tag
            val timestamp = response.timestamp
            val data = UserInfoData.from(timestamp, body, tag)
            var extraInfo: ExtraAccountInfo? = null
            // Extra info is built only when extraValue is present; otherwise extraInfo stays null
            // and the other extra flags and label are ignored even if set.
            if (response.details.extraValue != null)
            {
              val extraValue = response.details.extraValue
              val extraEnabled = response.details.extraEnabled
              val extraConfirmed = response.details.extraConfirmed
              val extraVisible = response.details.extraVisible
              val extraDefault = response.details.extraDefault
              val extraLabel = response.details.extraLabel
              extraInfo =
                ExtraAccountInfo().apply {
                  this.value = extraValue
                  isEnabled = extraEnabled
                  isConfirmed = extraConfirmed
                  isVisible = extraVisible
                  isDefault = extraDefault
                  label = extraLabel
                }
              PostInit.run()
            }
            val items = response.details.items
            val status = response.details.status
            val isComplete = response.details.isComplete
            UserInfoResult(data, extraInfo, items, status, isComplete)
          }
          is ErrorResult<*> -> {
            // Only the first error of the list is passed on; an empty list has nothing to raise,
            // so it goes to StateFailures.fail together with the list, and null is the branch
            // value if that call comes back.
            val errors = (result.error as ErrorListResult).errors
            val firstError = errors.firstOrNull()
            if (firstError != null)
            {
              ResultUtils.throwBackendError(firstError)
            }
            StateFailures.fail(errors, "Internal error: Can't throw exception for error list ")
            null
          }
        }
      }
      (16).toByte() -> {
        when (result)
        {
          is SuccessResult<*> -> {
            // The success payload is dropped; callers get Unit and only learn that the call did
            // not fail.
            Unit
          }
          is ErrorResult<*> -> {
            ResultUtils.throwBackendError((result.error as ErrorDetails).error)
          }
        }
      }
      (18).toByte() -> {
        when (result)
        {
          is SuccessResult<*> -> {
            val response = result.value as DeviceAvailabilityResponse
            // Availability needs the exact status string "available"; any other status gives
            // false. The count is turned into text, so 3 becomes "3".
            val available = response.status == "available"
            val count = response.count.toString()
            DeviceAvailability(available, count)
          }
          is ErrorResult<*> -> {
            val error = result.error as ErrorDetails
            // DEVICE_MAX_COUNT is not raised as an error but becomes an ordinary result: an error
            // with count 5 yields DeviceAvailability(false, "5"). Every other error code goes to
            // the generic path.
            if (error.error != BackendError.DEVICE_MAX_COUNT)
            {
              ResultUtils.throwBackendError(error.error)
            }
            val count = error.count.toString()
            DeviceAvailability(false, count)
          }
        }
      }
      (19).toByte() -> {
        when (result)
        {
          is SuccessResult<*> -> {
            result.value
          }
          is ErrorResult<*> -> {
            val errors = (result.error as ErrorListResult).errors
            val firstError = errors.firstOrNull()
            if (firstError != null)
            {
              ResultUtils.throwBackendError(firstError)
            }
            StateFailures.fail(errors, "Internal error: Can't throw exception for error list ")
            null
          }
        }
      }
      (21).toByte() -> {
        when (result)
        {
          is SuccessResult<*> -> {
            ResultUtils.toToken((result.value as CodeTokenResponse).token)
          }
          is ErrorResult<*> -> {
            val error = result.error as ErrorDetails
            if (error.error == BackendError.BAD_VERIFICATION_CODE)
            {
              // A missing description becomes an empty message string.
              throw InvalidCredentialsException(error.error.toString(), error.description ?: "")
            }
            ResultUtils.throwBackendError(error.error)
          }
        }
      }
      (23).toByte() -> {
        when (result)
        {
          is SuccessResult<*> -> {
            ResultUtils.toToken((result.value as SessionTokenResponse).token)
          }
          is ErrorResult<*> -> {
            val errorsInfo = result.error as ErrorsInfo
            // The whole list is searched before the single error field is used. For errors [X,
            // SESSIONID_INVALID] the credentials exception comes first even if errorsInfo.error is
            // set; after that the order is errorsInfo.error, then the first listed error, then
            // StateFailures.fail for an empty list.
            if (errorsInfo.errors.any { it == BackendError.INVALID_GRANT || it == BackendError.SESSIONID_INVALID })
            {
              throw InvalidCredentialsException(errorsInfo.errors.toString(), errorsInfo.description ?: "")
            }
            val error = errorsInfo.error
            if (error != null)
            {
              ResultUtils.throwBackendError(error)
            }
            val errors = errorsInfo.errors
            val firstError = errors.firstOrNull()
            if (firstError != null)
            {
              ResultUtils.throwBackendError(firstError)
            }
            StateFailures.fail(errors, "Internal error: Can't throw exception for error list ")
            null
          }
        }
      }
      (25).toByte() -> {
        when (result)
        {
          is SuccessResult<*> -> {
            ResultUtils.toToken((result.value as GrantTokenResponse).token)
          }
          is ErrorResult<*> -> {
            val error = result.error as ErrorDetails
            // Only INVALID_GRANT becomes InvalidCredentialsException here; SESSIONID_INVALID has
            // no special case for this kind.
            if (error.error == BackendError.INVALID_GRANT)
            {
              throw InvalidCredentialsException(error.error.toString(), error.description ?: "")
            }
            ResultUtils.throwBackendError(error.error)
          }
        }
      }
      (26).toByte() -> {
        // Kind 26 does the same as an unlisted kind and leaves the whole result to
        // ResultUtils.unwrap.
        ResultUtils.unwrap(result)
      }
      else -> {
        ResultUtils.unwrap(result)
      }
    }
  }

  // Each branch picks the serializer for one response shape. Kinds 2, 3, 6 and 11 read the body
  // inside a use block on the response; the others read it directly.
  override fun decode (
    response: ResponseData,
  ): ApiResult<*, *> {
    return when (kind)
    {
      (2).toByte() -> {
        response.use {

          // Server time from the Date header, in seconds.
          val dateHeader = response.headers.get("Date")
          // The Date header is optional; when it is missing or HttpDates.parse gives null,
          // serverTime stays null and the result is mapped without it.
          val date =
            if (dateHeader != null)
            {
              HttpDates.parse(dateHeader)
            }
            else
            {
              null
            }
          // Milliseconds are cut to whole seconds by integer division, so 5999 ms becomes "5".
          val serverTime =
            if (date != null)
            {
              (date.time / 1000L).toString()
            }
            else
            {
              null
            }
          val body = o.b(response)

          // serverTime is set on the mapper before the mapper goes to ResultUtils.mapResult, so
          // the mapping step can use it.
          val parsed = NetworkClient.json.decode(body, ApiResult.serializer(TimedResponse.serializer(), ErrorListResult.serializer())) as ApiResult<*, *>
          val mapper = ResultMapper(8)
          mapper.serverTime = serverTime
          PostInit.run()
          ResultUtils.mapResult(parsed, mapper)
        }
      }
      (3).toByte() -> {
        response.use {

          val body = o.b(response)

          // Parsed only to validate the body; the raw string is what gets returned.
          NetworkClient.json.decode(body, PayloadSchema.serializer())
          SuccessResult(RawJsonResponse(body))
        }
      }
      (4).toByte() -> {
        // The serializer pair decides whether the body becomes the success side or the error side
        // of the ApiResult; the cast only widens the decoded value to the declared return type.
        val body = o.b(response)

        NetworkClient.json.decode(body, SerializerPair(AccountCheckResponse.serializer(), ErrorDetails.serializer())) as ApiResult<*, *>
      }
      (6).toByte() -> {
        response.use {

          val body = o.b(response)

          // No error serializer is given, so this kind always yields a SuccessResult, and process
          // never gets an ErrorResult from it; kind 11 works the same way with StatusResponse.
          SuccessResult(NetworkClient.json.decode(body, InfoResponse.serializer()))
        }
      }
      (7).toByte() -> {
        val body = o.b(response)

        NetworkClient.json.decode(body, SerializerPair(OperationResponse.serializer(), OperationError.serializer())) as ApiResult<*, *>
      }
      (9).toByte() -> {
        val body = o.b(response)

        NetworkClient.json.decode(body, SerializerPair(AuthorizationResponse.serializer(), ErrorDetails.serializer())) as ApiResult<*, *>
      }
      (11).toByte() -> {
        response.use {

          val body = o.b(response)

          SuccessResult(NetworkClient.json.decode(body, StatusResponse.serializer()))
        }
      }
      (12).toByte() -> {
        val body = o.b(response)

        NetworkClient.json.decode(body, SerializerPair(ActionResponse.serializer(), ErrorDetails.serializer())) as ApiResult<*, *>
      }
      (15).toByte() -> {
        val body = o.b(response)

        // The success side uses EmptyResponseSerializer.instance rather than a generated
        // serializer, while errors still decode as ErrorDetails.
        NetworkClient.json.decode(body, SerializerPair(EmptyResponseSerializer.instance, ErrorDetails.serializer())) as ApiResult<*, *>
      }
      (17).toByte() -> {
        val body = o.b(response)

        // This kind and kind 22 use ResponseSerializer instead of SerializerPair to split success
        // from error.
        NetworkClient.json.decode(body, ResponseSerializer(DeviceAvailabilityResponse.serializer(), ErrorDetails.serializer())) as ApiResult<*, *>
      }
      (20).toByte() -> {
        val body = o.b(response)

        NetworkClient.json.decode(body, SerializerPair(CodeTokenResponse.serializer(), ErrorDetails.serializer())) as ApiResult<*, *>
      }
      (22).toByte() -> {
        val body = o.b(response)

        // Errors here decode as ErrorsInfo, which carries both a single error field and an error
        // list, the shape that kind 23 in process expects.
        NetworkClient.json.decode(body, ResponseSerializer(SessionTokenResponse.serializer(), ErrorsInfo.serializer())) as ApiResult<*, *>
      }
      else -> {
        val body = o.b(response)

        NetworkClient.json.decode(body, SerializerPair(GrantTokenResponse.serializer(), ErrorDetails.serializer())) as ApiResult<*, *>
      }
    }
  }
}
