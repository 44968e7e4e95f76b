// Stand-in for the app's backend: the workflow engine (Camunda) behind the guided enrolment. A process of seed.json
// ("+workflowProcesses") is a list of pages; a patient's instance of it keeps its page and its variables, moves on or back
// as the app completes its tasks, and at its end creates the patient's case and plan from the variables chosen. The case
// step's eligible programmes and the risk level step's constant ("+riskLevels") are answered here too; the profiling
// answers give that constant its value.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.Map;

/**
 * POST workflowcamunda/hasProcess answers whether the patient (clePatient) has a running instance of the process;
 * POST workflowcamunda/task starts one if need be (the process's variables, then the request's) and answers its task:
 * the page, the variables with the completion percentage, and a CANCEL action after the first page;
 * POST workflowcamunda/completeTask keeps the variables sent and goes to the next page (SUBMIT), or back (CANCEL: to the
 * redirection page where one is set, else the previous page), passing by a page of the process's "conditions" whose
 * variable does not read "true" (SUB_THEMES by VAR_PHM_HAS_SUBTHEME). Completing the last page ends the instance: the selected
 * programme (type of case) becomes the patient's case, subscribed, with the chosen services, and the chosen objective
 * and target its plan ("+plans"). The variables' names are those of the served config (features.workflows.variableIds).
 * POST parcours/typesFromEligibleIds answers the patient's eligible programmes (parcours/patient/programs); GET
 * variable/values (variableId) and POST variable/details (variableIds) of a risk constant answer its measures and its
 * definition, with the levels that it may take. Profiling answers saved (questionnaire/saveSocle) of the questionnaire
 * that scores a risk constant ("scoring": idVersionQuestionnaire) give it a new value, the newest: the code of the last of
 * its scoring levels whose "from" the sum of the numeric answers reaches.
 */
final class Workflows {

    private static final String PROCESSES = "+workflowProcesses";
    private static final String INSTANCES = "+workflowInstances";
    private static final String RISKS = "+riskLevels";

    private Workflows() {
    }

    static boolean handle(HttpExchange exchange, String method, String path, String body) throws IOException {
        if (method.equals("POST") && path.equals("parcours/typesFromEligibleIds") && BackendServer.STORE.containsKey("parcours/patient/programs")) {
            JsonObject types = new JsonObject();
            types.add("eligibleTypes", JsonParser.parseString(BackendServer.STORE.get("parcours/patient/programs")).getAsJsonObject().get("eligible"));
            types.add("notEligibleTypes", new JsonArray());
            BackendServer.send(exchange, 200, types.toString());
            return true;
        }
        if ((path.equals("variable/values") || path.equals("variable/details")) && BackendServer.STORE.containsKey(RISKS)) {
            JsonObject risks = JsonParser.parseString(BackendServer.STORE.get(RISKS)).getAsJsonObject();
            JsonArray ids = new JsonArray();
            if (method.equals("GET")) {
                ids.add(BackendServer.query(exchange.getRequestURI().getRawQuery()).getOrDefault("variableId", ""));
            } else if (JsonParser.parseString(body).getAsJsonObject().has("variableIds")) {
                ids = JsonParser.parseString(body).getAsJsonObject().getAsJsonArray("variableIds");
            }
            if (ids.size() != 1 || !risks.has(ids.get(0).getAsString())) {
                return false;
            }
            BackendServer.send(exchange, 200, risks.getAsJsonObject(ids.get(0).getAsString()).get(path.equals("variable/values") ? "values" : "details").toString());
            return true;
        }
        if (!method.equals("POST") || !path.startsWith("workflowcamunda/") || !BackendServer.STORE.containsKey(PROCESSES)) {
            return false;
        }
        JsonObject request = JsonParser.parseString(body).getAsJsonObject();
        JsonObject instances = JsonParser.parseString(BackendServer.STORE.getOrDefault(INSTANCES, "{}")).getAsJsonObject();
        JsonObject names = JsonParser.parseString(BackendServer.STORE.get(BackendServer.APP_CONFIG)).getAsJsonObject()
                .getAsJsonObject("features").getAsJsonObject("workflows").getAsJsonObject("variableIds");
        String answer;
        switch (path) {
            case "workflowcamunda/hasProcess":
                answer = String.valueOf(instances.has(key(request)));
                break;
            case "workflowcamunda/task": {
                JsonObject instance = instances.has(key(request)) ? instances.getAsJsonObject(key(request)) : start(request);
                instances.add(key(request), instance);
                answer = task(instance, names).toString();
                break;
            }
            case "workflowcamunda/completeTask": {
                String id = request.get("processInstanceId").getAsString();
                String key = null;
                for (Map.Entry<String, JsonElement> entry : instances.entrySet()) {
                    if (entry.getValue().getAsJsonObject().get("id").getAsString().equals(id)) {
                        key = entry.getKey();
                    }
                }
                if (key == null) {
                    return false;
                }
                JsonObject instance = instances.getAsJsonObject(key);
                JsonObject context = instance.getAsJsonObject("context");
                if (request.has("context") && request.get("context").isJsonObject()) {
                    for (Map.Entry<String, JsonElement> entry : request.getAsJsonObject("context").entrySet()) {
                        context.add(entry.getKey(), entry.getValue());
                    }
                }
                JsonArray pages = instance.getAsJsonArray("pages");
                int page = instance.get("page").getAsInt();
                if ("CANCEL".equals(request.getAsJsonObject("action").get("type").getAsString())) {
                    String redirect = value(context, names, "VAR_PHM_REDIRECT_PAGE_ID");
                    context.remove(names.get("VAR_PHM_REDIRECT_PAGE_ID").getAsString());
                    page = redirect.isEmpty() ? follow(instance, Math.max(0, page - 1), -1, names) : indexOf(pages, redirect);
                } else {
                    page = follow(instance, page + 1, 1, names);
                }
                if (page >= pages.size()) {
                    instances.remove(key);
                    end(context, names);
                } else {
                    instance.addProperty("page", page);
                }
                answer = "{}";
                break;
            }
            default:
                return false;
        }
        BackendServer.STORE.put(INSTANCES, instances.toString());
        BackendServer.send(exchange, 200, answer);
        return true;
    }

    /** The risk constants scored by the saved questionnaire (a SendValueSocleRequest): the level of its answers, as their newest value. */
    static synchronized void profiled(JsonObject saved) {
        if (!BackendServer.STORE.containsKey(RISKS) || !saved.has("idVersionQuestionnaire")) {
            return;
        }
        double score = 0;
        for (JsonElement answer : saved.has("values") ? saved.getAsJsonArray("values") : new JsonArray()) {
            JsonElement value = answer.getAsJsonObject().get("valeurReponse");
            if (value != null && !value.isJsonNull() && value.getAsString().matches("-?[0-9]+([.,][0-9]+)?")) {
                score += Double.parseDouble(value.getAsString().replace(',', '.'));
            }
        }
        JsonObject risks = JsonParser.parseString(BackendServer.STORE.get(RISKS)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> risk : risks.entrySet()) {
            JsonObject scoring = risk.getValue().getAsJsonObject().getAsJsonObject("scoring");
            if (scoring == null || !scoring.get("idVersionQuestionnaire").getAsString().equals(saved.get("idVersionQuestionnaire").getAsString())) {
                continue;
            }
            String level = null;
            for (JsonElement step : scoring.getAsJsonArray("levels")) {
                if (score >= step.getAsJsonObject().get("from").getAsDouble()) {
                    level = step.getAsJsonObject().get("code").getAsString();
                }
            }
            String now = OffsetDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.SECONDS).toString();
            JsonObject measure = new JsonObject();
            measure.addProperty("idValeur", Answers.newId());
            measure.addProperty("idVariable", risk.getKey());
            measure.addProperty("valeur", level);
            measure.addProperty("dateEffet", now);
            measure.addProperty("dateEnregistrement", now);
            JsonArray responses = risk.getValue().getAsJsonObject().getAsJsonArray("values");
            JsonObject last = responses.get(responses.size() - 1).getAsJsonObject();
            JsonArray values = new JsonArray();
            values.add(measure);
            values.addAll(last.getAsJsonArray("valueProxyList"));
            last.add("valueProxyList", values);
        }
        BackendServer.STORE.put(RISKS, risks.toString());
    }

    /** The instance's key: the patient and the process. */
    private static String key(JsonObject request) {
        return request.getAsJsonObject("clePatient").get("patientId").getAsString() + "/" + request.get("processDefinitionKey").getAsString();
    }

    /** A new instance of the request's process, at its first page, with the process's variables and then the request's. */
    private static JsonObject start(JsonObject request) {
        JsonObject instance = null;
        for (JsonElement process : JsonParser.parseString(BackendServer.STORE.get(PROCESSES)).getAsJsonArray()) {
            if (process.getAsJsonObject().get("processDefinitionKey").equals(request.get("processDefinitionKey"))) {
                instance = process.getAsJsonObject().deepCopy();
            }
        }
        if (instance == null) {
            throw new IllegalArgumentException("no process " + request.get("processDefinitionKey"));
        }
        instance.addProperty("id", String.valueOf(Answers.newId()));
        instance.addProperty("page", 0);
        if (request.has("context") && request.get("context").isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : request.getAsJsonObject("context").entrySet()) {
                instance.getAsJsonObject("context").add(entry.getKey(), entry.getValue());
            }
        }
        return instance;
    }

    /** The current task (GetTaskResponseProxy) of an instance. */
    private static JsonObject task(JsonObject instance, JsonObject names) {
        JsonArray pages = instance.getAsJsonArray("pages");
        int page = instance.get("page").getAsInt();
        JsonObject completion = new JsonObject();
        completion.addProperty("value", String.valueOf(page * 100 / Math.max(1, pages.size() - 1)));
        instance.getAsJsonObject("context").add(names.get("VAR_WIZ_COMPLETION").getAsString(), completion);
        JsonObject task = new JsonObject();
        task.addProperty("taskId", instance.get("id").getAsString() + "-" + page);
        task.add("taskKey", pages.get(page));
        task.add("processInstanceId", instance.get("id"));
        task.add("context", instance.get("context"));
        JsonArray actions = new JsonArray();
        actions.add(action("SUBMIT", "NEXT"));
        task.add("actions", actions);
        JsonArray back = new JsonArray();
        if (page > 0) {
            back.add(action("CANCEL", "PREVIOUS"));
        }
        JsonObject custom = new JsonObject();
        custom.add(names.get("VAR_WIZ_AVAILABLE_ACTIONS").getAsString(), back);
        task.add("customActions", custom);
        return task;
    }

    private static JsonObject action(String type, String name) {
        JsonObject action = new JsonObject();
        action.addProperty("type", type);
        action.addProperty("name", name);
        return action;
    }

    /** The page from this one on (step 1) or back (step -1) that is not passed by: one whose condition reads "true". */
    private static int follow(JsonObject instance, int page, int step, JsonObject names) {
        JsonArray pages = instance.getAsJsonArray("pages");
        JsonObject conditions = instance.has("conditions") ? instance.getAsJsonObject("conditions") : new JsonObject();
        while (page > 0 && page < pages.size() && conditions.has(pages.get(page).getAsString())
                && !"true".equals(value(instance.getAsJsonObject("context"), names, conditions.get(pages.get(page).getAsString()).getAsString()))) {
            page += step;
        }
        return page;
    }

    private static int indexOf(JsonArray pages, String page) {
        for (int i = 0; i < pages.size(); i++) {
            if (pages.get(i).getAsString().equals(page)) {
                return i;
            }
        }
        return 0;
    }

    /** The value of the variable that the config names so, or "". */
    private static String value(JsonObject context, JsonObject names, String variable) {
        JsonElement value = context.get(names.get(variable).getAsString());
        return value == null || !value.isJsonObject() || !value.getAsJsonObject().has("value")
                || value.getAsJsonObject().get("value").isJsonNull() ? "" : value.getAsJsonObject().get("value").getAsString();
    }

    /**
     * The end of an instance: the selected programme becomes a subscribed programme with a new case (parcours/patient/programs,
     * parcours/loadParcoursPatient), and the objective with its target value the case's plan (+plans).
     */
    private static void end(JsonObject context, JsonObject names) {
        String typeId = value(context, names, "VAR_PHM_SELECTED_DAP_ID");
        long caseId = Answers.newId();
        JsonObject programs = JsonParser.parseString(BackendServer.STORE.get("parcours/patient/programs")).getAsJsonObject();
        JsonArray eligible = programs.getAsJsonArray("eligible");
        JsonObject program = null;
        for (int i = 0; i < eligible.size(); i++) {
            if (eligible.get(i).getAsJsonObject().get("id").getAsString().equals(typeId)) {
                program = eligible.remove(i).getAsJsonObject();
                break;
            }
        }
        if (program == null) {
            return;
        }
        JsonObject parcours = new JsonObject();
        parcours.addProperty("id", caseId);
        parcours.addProperty("etat", "INCLUS");
        parcours.addProperty("type", program.get("libelle").getAsString());
        parcours.addProperty("typeId", typeId);
        program.add("parcoursValue", parcours);
        if (!programs.has("subscribed")) {
            programs.add("subscribed", new JsonArray());
        }
        programs.getAsJsonArray("subscribed").add(program);
        BackendServer.STORE.put("parcours/patient/programs", programs.toString());
        JsonArray cases = JsonParser.parseString(BackendServer.STORE.getOrDefault("parcours/loadParcoursPatient", "[]")).getAsJsonArray();
        cases.add(parcours);
        BackendServer.STORE.put("parcours/loadParcoursPatient", cases.toString());
        for (String service : value(context, names, "VAR_PHM_SERVICES_ID_LIST").split(";")) {
            if (!service.isEmpty()) {
                Services.keep("case " + caseId, service, "ONGOING");
            }
        }
        JsonObject plan = new JsonObject();
        plan.addProperty("parcoursId", caseId);
        plan.addProperty("themeUid", value(context, names, "VAR_PHM_SELECTED_THEME_ID"));
        plan.addProperty("goalUid", value(context, names, "VAR_PHM_SELECTED_GOAL_ID"));
        plan.addProperty("targetValue", value(context, names, "VAR_PHM_GOAL_TARGET_VALUE_ID"));
        plan.addProperty("services", value(context, names, "VAR_PHM_SERVICES_ID_LIST"));
        JsonArray plans = JsonParser.parseString(BackendServer.STORE.getOrDefault("+plans", "[]")).getAsJsonArray();
        plans.add(plan);
        BackendServer.STORE.put("+plans", plans.toString());
    }
}
