package app.api.request.insurance;

public class InsurancePolicyRequest {
}
